/*
 * Fills ExpenseTypesBinding from the expense_types layout and keeps its included form header in
 * step with an ExpenseTypesViewModel. Calling setViewmodel, a reported change of the view model's
 * header object or of the header binding, or invalidateAll each sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock and reads the header through
 * getHeader. It then passes that header and the view model to the form header binding before
 * running that binding.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class ExpenseTypesBindingImpl extends ExpenseTypesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root mainLayout, 1 is the form_header include, 2 is innerLayout and
        // 3 is rvExpenseTypes.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {1},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        // Only slots 2 and 3 are found by id; slots 0 and 1 are covered by the root and the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.innerLayout, 2);
        sViewsWithIds.put(R.id.rvExpenseTypes, 3);
    }

    public ExpenseTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpenseTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: slot 0 is viewmodel.header, registered in executeBindings, and slot 1
        // is the header binding; onFieldChange maps them to flags 0 and 1.
        super(bindingComponent, root, 2
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root has no id entry, and its tag is cleared once it is held.
        this.mainLayout.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (flag 3) matches both the 0xd and 0xc masks, so the first pass sets null
                // data and a null event when no view model is present.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included header so its own views refresh.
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
        // Pending work in the header binding counts as pending here as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id accepted; any other id returns false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 (flag 2) matches both 0xd and 0xc, so both the header data and the event are
            // updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the slot passed to updateRegistration(0, ...) for the view model's header
        // object.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 1 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches 0xd but not 0xc, so only the header data is set again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        // Only field id 0 sets a flag; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches neither 0xd nor 0xc, so a change in the header binding only
                    // leads to executeBindingsOn(header).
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
            // Take and clear the flags together so updates that arrive mid-pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.expense.expenseTypes.ExpenseTypesViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // 0xd covers flags 0, 2 and 3. For example, after setViewmodel alone, 0x4 & 0xd = 0x4, so
        // the header is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.getHeader();
                }
                // Moves the slot 0 observer onto the current header; with a null view model, null
                // is registered and the form header gets null data.
                updateRegistration(0, viewmodelHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.header.setData(viewmodelHeader);
        }
        // 0xc covers flags 2 and 3, so a change only inside the header object leaves the event
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model itself serves as the form header's event handler.
            this.header.setHeaderEvent(viewmodel);
        }
        // Runs the included header binding's updates in this same pass.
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
