/*
 * Passes a SelectPrnViewModel into the included form_header binding: the view model's header
 * object becomes the header's data, and the view model itself becomes its header event. Dirty bits
 * record what changed: 0x1 the observed header object, 0x2 the header binding, 0x4 the view model,
 * 0x8 a full invalidate. executeBindings applies only the setters whose mask matches. Observer
 * slot 0 is moved onto viewmodel.header at each bind, so changes that object reports come back
 * through onFieldChange case 0.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectPrnBindingImpl extends SelectPrnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 and 2 views wrapped as child bindings, 3 the form_header include,
        // 4 selectPrnView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {3},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.syrodex.mobile.R.id.selectPrnView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.syrodex.mobile.databinding.SearchBoxLayoutBinding mboundView01;
    @Nullable
    private final com.syrodex.mobile.databinding.NoResultFoundLayoutBinding mboundView02;

    public SelectPrnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelectPrnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 (viewmodel.header) and 1 (the header
        // binding).
        super(bindingComponent, root, 2
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object childBinding_1 = bindings[1];
        // Slots 1 and 2 are null when mapBindings found no view there, and the child bindings are
        // then null too.
        this.mboundView01 = childBinding_1 != null ? com.syrodex.mobile.databinding.SearchBoxLayoutBinding.bind((android.view.View) childBinding_1) : null;
        Object childBinding_2 = bindings[2];
        this.mboundView02 = childBinding_2 != null ? com.syrodex.mobile.databinding.NoResultFoundLayoutBinding.bind((android.view.View) childBinding_2) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches both masks in executeBindings (0xd and 0xc), so a full invalidate
                // redoes every setter.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the viewmodel variable; other ids return false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.selectprn.SelectPrnViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.selectprn.SelectPrnViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds viewmodel.header, slot 1 the header binding; each handler marks its
                // bit only for fieldId 0.
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 1 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        com.syrodex.mobile.ui.selectprn.SelectPrnViewModel viewmodel = mViewmodel;

        // 0xd covers the header object, the view model and a full invalidate, but not the header
        // binding bit 0x2.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // With a null view model, slot 0 is moved onto null and the header then receives
                // null data.
                updateRegistration(0, viewmodelHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.header.setData(viewmodelHeader);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a new view model or a full invalidate resets the event handler; a change inside
            // the header object does not.
            this.header.setHeaderEvent(viewmodel);
        }
        // Runs the header binding's pending bindings in this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.header
        flag 1 (0x2L): header
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
