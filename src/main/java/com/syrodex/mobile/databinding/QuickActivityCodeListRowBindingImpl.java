/*
 * Turns the row's four variables into view state. Each setter stores its value, sets its own dirty
 * bit, notifies property listeners and requests a rebind. executeBindings later takes and clears
 * those bits under a lock and updates only the views that depend on the variables that changed.
 * The selected state of the activity code picks the colors and the icon opacity, a null icon id
 * swaps the icon for the code text, and the last position hides the separator. Taps on the row
 * reach _internalCallbackOnClick, which asks the view model to select the row's code.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.entities.ActivityCode;
import com.syrodex.mobile.generated.callback.OnClickListener;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel;
import com.syrodex.mobile.utils.CommonBindingUtils;

import java.util.ArrayList;

public class QuickActivityCodeListRowBindingImpl extends QuickActivityCodeListRowBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback42;

    public QuickActivityCodeListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching the casts below: 0 is the root, 1 the layout, 2 the icon, 3
        // tvAction, 4 ctvCode and 5 vSeparator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuickActivityCodeListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        this.ctvCode.setTag(null);
        this.icon.setTag(null);
        this.layout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full rebind. It is the only bit that attaches the click listener,
                // and both masks 0x12 and 0x15 include it, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 38 position, 2 activityCode, 3 activityCodes, 47 viewModel
        if (38 == variableId) {
            // The value is unboxed into an int, so a null variable for this id throws here.
            setPosition((Integer) variable);
        }
        else if (2 == variableId) {
            setActivityCode((ActivityCode) variable);
        }
        else if (3 == variableId) {
            setActivityCodes((ArrayList) variable);
        }
        else if (47 == variableId) {
            setViewModel((ActivityWithSubcategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 belongs to position; it is part of mask 0x15, so only the separator is
            // refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setActivityCode(@Nullable ActivityCode ActivityCode) {
        this.mActivityCode = ActivityCode;
        synchronized(this) {
            // Bit 0x2 belongs to activityCode and drives every view updated under mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setActivityCodes(@Nullable ArrayList ActivityCodes) {
        this.mActivityCodes = ActivityCodes;
        synchronized(this) {
            // Bit 0x4 belongs to activityCodes; like position, it affects only the separator.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ActivityWithSubcategoriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in neither mask, so a new view model updates no view; the view model is
            // read only when the row is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called while this pass
            // runs sets its bit again and the next pass picks the change up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        ActivityCode activityCode = mActivityCode;
        ArrayList activityCodes = mActivityCodes;
        String activityCodeCode = null;
        String activityCodeDescription = null;
        Integer activityCodeIconId = null;
        int ctvCodeBackgroundColor = 0;
        int tvActionTextColor = 0;
        float iconAlpha = 0;
        int ctvCodeVisibility = 0;
        int iconVisibility = 0;
        int vSeparatorVisibility = 0;

        // Mask 0x15 matches a change of position or activityCodes, or a full rebind.
        if ((dirtyFlags & 0x15L) != 0) {
            // read position == activityCodes.size() - 1
            boolean isLastPosition = position == ((activityCodes != null ? activityCodes.size() : 0) - 1);
            if (isLastPosition) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            // the last row has no separator
            vSeparatorVisibility = isLastPosition ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean activityCodeIsSelected = false;
            // With a null activityCode the row reads as not selected, and its code, description
            // and icon id stay null, so the code text is shown empty and the icon is hidden.
            if (activityCode != null) {
                activityCodeIsSelected = activityCode.isSelected();
                activityCodeDescription = activityCode.getDescription();
                activityCodeIconId = activityCode.getIconId();
                activityCodeCode = activityCode.getCode();
            }
            if (activityCodeIsSelected) {
                dirtyFlags |= 0x40L | 0x1000L | 0x10000L;
            }
            else {
                dirtyFlags |= 0x20L | 0x800L | 0x8000L;
            }
            // Colors are resolved through each view from color resources chosen by the selected
            // state.
            ctvCodeBackgroundColor = getColorFromResource(ctvCode,
                    activityCodeIsSelected ? R.color.highlighted_warning : R.color.age_customer);
            tvActionTextColor = getColorFromResource(tvAction,
                    activityCodeIsSelected ? R.color.name_in_progress : R.color.secondary_text);
            // A selected code shows its icon fully opaque; the others are dimmed to 40 percent.
            iconAlpha = activityCodeIsSelected ? 1.0f : 0.4f;

            // read activityCode.iconId == null
            boolean activityCodeIconIdIsNull = activityCodeIconId == null;
            if (activityCodeIconIdIsNull) {
                dirtyFlags |= 0x100L | 0x400L;
            }
            else {
                dirtyFlags |= 0x80L | 0x200L;
            }
            // the code text is shown only when there is no icon
            ctvCodeVisibility = activityCodeIconIdIsNull ? View.VISIBLE : View.GONE;
            iconVisibility = activityCodeIconIdIsNull ? View.GONE : View.VISIBLE;
        }
        // This uses the same mask as the block above, so the values applied here are always
        // computed first.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.ctvCode, activityCodeCode);
            this.ctvCode.setVisibility(ctvCodeVisibility);
            CommonBindingUtils.setBackgroundGradientColor(this.ctvCode, ctvCodeBackgroundColor);
            this.icon.setVisibility(iconVisibility);
            CommonBindingUtils.setIconImage(this.icon, activityCodeIconId);
            TextViewBindingAdapter.setText(this.tvAction, activityCodeDescription);
            this.tvAction.setTextColor(tvActionTextColor);
            // View.setAlpha exists only from API level 11, hence the check on the build SDK.
            if (getBuildSdkInt() >= 11) {
                this.icon.setAlpha(iconAlpha);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full rebind, because the listener object never
            // changes.
            this.layout.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.vSeparator.setVisibility(vSeparatorVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // activityCode
        ActivityCode activityCode = mActivityCode;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ActivityWithSubcategoriesViewModel viewModel = mViewModel;



        // Both values are read at click time, so a tap acts on whatever code and view model are
        // bound now. With no view model the tap does nothing, while a null activityCode is passed
        // on as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.updateSelectedCode(activityCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
