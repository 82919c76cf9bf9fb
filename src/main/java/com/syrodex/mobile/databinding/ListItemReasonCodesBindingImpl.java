/*
 * Fills a reason-code row from an ActivityCode. It puts the code text in ctvCode, with a
 * background colour chosen by whether the code is selected, and the description in tvAction, and
 * it hides the separator on the last row. Each of the four setters, also reachable through
 * setVariable, stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * then updates only the views whose inputs changed. A click on the root row goes through one
 * OnClickListener callback to _internalCallbackOnClick, which passes the current code to the view
 * model when one is set.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import java.util.List;

public class ListItemReasonCodesBindingImpl extends ListItemReasonCodesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views are found through binding tags, which give slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: 0x1 is the activity code, 0x2 the position, 0x4 the other-codes list, 0x8 the
     * view model, and 0x10 a full refresh.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    /**
     * The single click listener, with source id 1. A full refresh attaches it to the root row.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    public ListItemReasonCodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, tvAction, vSeparator and ctvCode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemReasonCodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.ctvCode.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        this.vSeparator.setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first pass, because that pass attaches it to
        // the root.
        mCallback55 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every mask in executeBindings includes 0x10, so
                // every view gets updated.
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
        if (2 == variableId) {
            setActivityCode((ActivityCode) variable);
        }
        else if (38 == variableId) {
            // Unboxing the Integer throws NullPointerException if the variable passed in is null.
            setPosition((Integer) variable);
        }
        else if (36 == variableId) {
            setOtherCodes((List) variable);
        }
        else if (47 == variableId) {
            setViewModel((ActivityWithSubcategoriesViewModel) variable);
        }
        else {
            // An unknown id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityCode(@Nullable ActivityCode activityCode) {
        this.mActivityCode = activityCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setOtherCodes(@Nullable List otherCodes) {
        this.mOtherCodes = otherCodes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ActivityWithSubcategoriesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in none of the update masks, so no view is redrawn. The click handler
            // reads mViewModel when the click happens, so a new model takes effect without a bind
            // pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags under one lock keeps a setter call made during the
            // pass from being lost; its bit starts a new rebind.
            mDirtyFlags = 0;
        }
        ActivityCode activityCode = mActivityCode;
        String activityCodeDescription = null;
        int position = mPosition;
        List otherCodes = mOtherCodes;
        ActivityWithSubcategoriesViewModel viewModel = mViewModel;
        String activityCodeCode = null;
        boolean activityCodeIsSelected = false;
        int activityCodeIsSelectedCtvCodeAndroidColorHighlighted_warningCtvCodeAndroidColorAge_customer = 0;
        int vSeparatorVisibility = 0;

        // Mask 0x11 means the activity code changed or a full refresh is pending. The colour
        // resource is looked up through ctvCode, so it comes from that view's context.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null code leaves the text and description null and the selected state false,
                // so ctvCode is cleared and gets the age_customer colour.
                if (activityCode != null) {
                    // read activityCode.isSelected
                    activityCodeIsSelected = activityCode.isSelected();
                    // read activityCode.code
                    activityCodeCode = activityCode.getCode();
                    // read activityCode.description
                    activityCodeDescription = activityCode.getDescription();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(activityCodeIsSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read activityCode.isSelected ? @color/highlighted_warning : @color/age_customer
            activityCodeIsSelectedCtvCodeAndroidColorHighlighted_warningCtvCodeAndroidColorAge_customer = ((activityCodeIsSelected) ? (getColorFromResource(ctvCode, R.color.highlighted_warning)) : (getColorFromResource(ctvCode, R.color.age_customer)));
        }
        if ((dirtyFlags & 0x16L) != 0) {

                // For example, with 3 other codes the last index is 2, so row 2 hides the
                // separator and rows 0 and 1 show it. A null list counts as size 0, which makes
                // the last index -1, so no row hides it.
                int otherCodesSize = otherCodes != null ? otherCodes.size() : 0;
                // the separator is hidden below the last item
                boolean isLastPosition = position == otherCodesSize - 1;
            if((dirtyFlags & 0x16L) != 0) {
                if(isLastPosition) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                vSeparatorVisibility = isLastPosition ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The colour passed on is the one chosen from isSelected above; the code text and the
            // description are written in the same step.
            TextViewBindingAdapter.setText(this.ctvCode, activityCodeCode);
            CommonBindingUtils.setBackgroundGradientColor(this.ctvCode, activityCodeIsSelectedCtvCodeAndroidColorHighlighted_warningCtvCodeAndroidColorAge_customer);
            TextViewBindingAdapter.setText(this.tvAction, activityCodeDescription);
        }
        // Only a full refresh sets 0x10, so the listener is attached on the constructor's pass and
        // on any later invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.vSeparator.setVisibility(vSeparatorVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time rather than the values from the last pass, so the latest
        // code is sent even if no rebind has run yet.
        ActivityCode ActivityCode1 = this.mActivityCode;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNull = false;
        ActivityWithSubcategoriesViewModel viewModel = this.mViewModel;
        // With no view model the click does nothing. sourceId is not checked because this binding
        // has only one callback.
        androidxDatabindingViewDataBindingSafeUnboxViewModelNull = androidx.databinding.ViewDataBinding.safeUnbox((viewModel != null) ? true : false);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelNull) {

                viewModel.updateSelectedCode(ActivityCode1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
