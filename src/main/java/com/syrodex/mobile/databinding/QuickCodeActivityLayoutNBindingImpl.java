/*
 * Feeds the sub-category activity screen from its view model through two included bindings.
 * setViewmodel sets bit 0x8; the view model's Header reports as local field 0 (0x1), the included
 * header binding as local field 1 (0x2), and the included footer as local field 2 (0x4);
 * invalidateAll sets 0x10. executeBindings uses these bits to give the Header to the header
 * binding and to give the view model to both the header's click handler and the footer. It then
 * always runs both included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * pass on to the header and the footer too.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel;

/**
 * Passes the view model's header, and the view model as its click handler, to the included form
 * header, and the view model to the included footer. The code rows are added to codeView by the
 * activity.
 */
@SuppressWarnings("unchecked")
public class QuickCodeActivityLayoutNBindingImpl extends QuickCodeActivityLayoutNBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots. The root in slot 0 includes form_header into slot 1 and
        // quick_activity_footer_list_row into slot 2, paired by position across the three parallel
        // arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"form_header", "quick_activity_footer_list_row"}
            , new int[] {1, 2}
            , new int[] {com.syrodex.mobile.R.layout.form_header,
                com.syrodex.mobile.R.layout.quick_activity_footer_list_row});
        sViewsWithIds = new android.util.SparseIntArray();
        // codeView and btnConfirm are found by id and go into slots 3 and 4. Nothing in this class
        // binds values to them.
        sViewsWithIds.put(R.id.codeView, 3);
        sViewsWithIds.put(R.id.btnConfirm, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuickCodeActivityLayoutNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuickCodeActivityLayoutNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed local fields, one for each case in onFieldChange. The super
        // constructor takes the views in button, container, footer, header order, not in slot
        // order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syrodex.mobile.databinding.QuickActivityFooterListRowBinding) bindings[2]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[1]
            );
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10 and, through invalidateAll, also
        // invalidates both included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        // The owner set here is also applied to both included bindings.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHeader(((com.syrodex.mobile.model.Header) object), fieldId);
            case 1 :
                return onChangeHeader(((com.syrodex.mobile.databinding.FormHeaderBinding) object), fieldId);
            case 2 :
                // Reports from the footer and from the header binding set bits (0x4, 0x2) that
                // none of the masks in executeBindings tests. They still return true, and in that
                // pass executeBindingsOn runs the included bindings.
                return onChangeFooter(((com.syrodex.mobile.databinding.QuickActivityFooterListRowBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFooter(com.syrodex.mobile.databinding.QuickActivityFooterListRowBinding Footer, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // 0x19 is 0x1, 0x8 and 0x10: a Header change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    viewmodelHeader = viewmodel.header;
                }
                // Observes the current Header as local field 0 and drops any previous one. A null
                // view model leaves nothing observed.
                updateRegistration(0, viewmodelHeader);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.header.setData(viewmodelHeader);
        }
        // 0x18 is 0x8 and 0x10, so a Header change alone does not reset the footer's view model or
        // the header's click handler. Both receive null when the view model is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.footer.setViewmodel(viewmodel);
            this.header.setHeaderEvent(viewmodel);
        }
        // The header runs before the footer. Both run on every pass, even when no bit above
        // matched.
        executeBindingsOn(this.header);
        executeBindingsOn(this.footer);
    }
    /**
     * All 64 bits are set at first; the constructor's invalidateAll narrows this value to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.header
        flag 1 (0x2L): header
        flag 2 (0x4L): footer
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
