/*
 * Keeps the case details screen's included form header in step with a CaseDetailsViewModel.
 * setViewmodel, and change notices from the view model's Header or from the header binding, set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and
 * pushes the Header and the view model into the header binding. The included header is handled as
 * a child throughout: invalidation, pending checks, lifecycle owner and rebinding all pass on to
 * it.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;

public class CaseDetailsBindingImpl extends CaseDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the root LinearLayout, 1 the included form_header binding, 2
        // the RecyclerView and 3 rendererLayout. The array that mapBindings returns uses the same
        // indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {1},
            new int[] {R.layout.form_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rendererRV, 2);
        sViewsWithIds.put(R.id.rendererLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CaseDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CaseDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: 0 for viewmodel.header and 1 for the header
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers header as a child, so its own rebind requests run through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last: it replaces the all-ones starting value of mDirtyFlags with 0x8 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone is enough, because both masks in executeBindings (0xd and 0xc) contain it,
            // so every binding step runs.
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
        // 48 is the only variable id accepted; any other id changes nothing and returns false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.casedetails.CaseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.casedetails.CaseDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new view model makes the next pass re-read its
            // header and also hand it to the header as event target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Header read from the view model and 1 is the header binding, as set
        // up by updateRegistration and the super call.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 1 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        // Only fieldId 0 marks the Header dirty; notices for other ids return false and trigger no
        // rebind.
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
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        com.syrodex.mobile.ui.casedetails.CaseDetailsViewModel viewmodel = mViewmodel;

        // Example: a Header change sets 0x1, and 0x1 & 0xd is 1, so this block rebinds the data;
        // 0x1 & 0xc is 0, so the event target is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Moves the change listener to the current Header; a null view model leaves
                // viewmodelHeader null, which only drops the earlier registration.
                updateRegistration(0, viewmodelHeader);


                if((dirtyFlags & 0xdL) != 0) {

                    this.header.setData(viewmodelHeader);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setHeaderEvent(viewmodel);
        }
        // Runs the child's pending bindings now, so the header's views change in this same pass.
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
