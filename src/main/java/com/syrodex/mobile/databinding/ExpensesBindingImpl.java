/*
 * Binds the expenses form layout to an ExpenseViewModel and passes header data and events on to an
 * included form header binding. The constructor maps 17 view slots, hands them to the superclass
 * and then invalidates everything, so the first executeBindings pass runs every update. Setters
 * and observed-field callbacks set bits in mDirtyFlags while holding the object lock.
 * executeBindings takes a copy of those bits and clears them, reads the view model's header and
 * registers it for change tracking. It then pushes the data and the event handler into the header
 * binding and runs that binding's pending work.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class ExpensesBindingImpl extends ExpensesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the slot count given to mapBindings; root slot 0 holds the
        // form_header include, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {1},
            new int[] {R.layout.form_header});
        // Maps view IDs to their slots in the bindings array: slots 2 to 16 here, while 0 is the
        // root and 1 is the included header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollLayout, 2);
        sViewsWithIds.put(R.id.innerLayout, 3);
        sViewsWithIds.put(R.id.bgExpenseType, 4);
        sViewsWithIds.put(R.id.etExpenseType, 5);
        sViewsWithIds.put(R.id.ivExpenseType, 6);
        sViewsWithIds.put(R.id.bg2, 7);
        sViewsWithIds.put(R.id.etAddExpenseValue, 8);
        sViewsWithIds.put(R.id.tvExpensesMsg, 9);
        sViewsWithIds.put(R.id.bg4, 10);
        sViewsWithIds.put(R.id.tvExpenseImage, 11);
        sViewsWithIds.put(R.id.ivExpenseImage, 12);
        sViewsWithIds.put(R.id.bg3, 13);
        sViewsWithIds.put(R.id.etAddExpenseNote, 14);
        sViewsWithIds.put(R.id.btnAddExpenseSubmit, 15);
        sViewsWithIds.put(R.id.tv, 16);
    }

    public ExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: slot 0 is the header binding and slot 1
        // is viewmodel.header, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the included header as a child binding so it takes part in this binding's
        // rebind and lifecycle handling.
        setContainedBinding(this.header);
        // Clears the root layout's tag once mapBindings has used it to locate the view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3 (0x8); that bit lies inside both
                // masks, 0xe and 0xc, so both header updates run even with no view model.
                mDirtyFlags = 0x8L;
        }
        // The header has dirty state of its own, so it is invalidated as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local flag is set or if the included header still has
            // work to do.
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
        // 48 is the id this binding uses for viewmodel; any other id returns false and changes
        // nothing.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.expense.ExpenseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.expense.ExpenseViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 (0x4) lies inside both 0xe and 0xc, so a new view model refreshes both the
            // header data and the header event handler.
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
        // localFieldId is the slot passed to updateRegistration, so case 1 is the header object
        // read from the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        // Only field id 0 marks the binding dirty; any other property id returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 (0x1) lies outside both masks in executeBindings, so a change here
                    // only leads to executeBindingsOn(header) running again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) lies inside 0xe but not 0xc, so the header data is re-read and
                    // set again while the event handler is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set while binding runs is kept for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.expense.ExpenseViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // 0xe covers flags 1, 2 and 3. For example, after setViewmodel alone mDirtyFlags is 0x4,
        // and 0x4 & 0xe = 0x4, so the header is read again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.getHeader();
                }
                // Points observed slot 1 at the header just read, which may be null, so later
                // changes to it reach onChangeViewmodelHeader.
                updateRegistration(1, viewmodelHeader);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setData(viewmodelHeader);
        }
        // 0xc covers only flags 2 and 3, so a change to viewmodel.header alone (0x2) does not
        // reset the event handler.
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setHeaderEvent(viewmodel);
        }
        // Runs the included header's pending bindings within this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewmodel.header
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
