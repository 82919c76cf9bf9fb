/*
 * Binds the customer-details layout to a CustomerCaseDetailsViewModel. It fills the view fields of
 * CustomerDetailsNBinding from the layout and feeds the view model's header object and the view
 * model itself into the included header binding. Calling setViewmodel, a change reported for the
 * observed header object, or invalidateAll each sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only what
 * they cover. The nested header binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsViewModel;

public class CustomerDetailsNBindingImpl extends CustomerDetailsNBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the length of the bindings array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root, slot 0, includes header_layout; its binding is stored in slot 3 and cast to
        // HeaderLayoutBinding in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {3},
            new int[] {com.syrodex.mobile.R.layout.header_layout});
        // Each id is mapped to its slot in the bindings array, so R.id.nameTxt ends up in
        // bindings[7]; slots 0, 1 and 3 have no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.caseDetailsBtn, 2);
        sViewsWithIds.put(R.id.userLayout, 4);
        sViewsWithIds.put(R.id.imageFM, 5);
        sViewsWithIds.put(R.id.photo, 6);
        sViewsWithIds.put(R.id.nameTxt, 7);
        sViewsWithIds.put(R.id.caseId, 8);
        sViewsWithIds.put(R.id.dobLayout, 9);
        sViewsWithIds.put(R.id.dobTxt, 10);
        sViewsWithIds.put(R.id.yrsTxt, 11);
        sViewsWithIds.put(R.id.addressTxt, 12);
        sViewsWithIds.put(R.id.phoneTxt, 13);
        sViewsWithIds.put(R.id.associatedCasesTxt, 14);
        sViewsWithIds.put(R.id.customerCasesLayout, 15);
        sViewsWithIds.put(R.id.associatedCaseTxt, 16);
        sViewsWithIds.put(R.id.unscheduledTaskBtn, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomerDetailsNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an Object[18] indexed by the slots set up
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CustomerDetailsNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for the header binding and slot 1 for
        // viewmodel.header, matching the cases in onFieldChange; bindings[2] goes through
        // CaseDataGrpBtnBinding.bind only when it is present, otherwise null is passed.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , bindings[2] != null ? com.syrodex.mobile.databinding.CaseDataGrpBtnBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.syrodex.mobile.databinding.HeaderLayoutBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, and their tags are cleared once they are
        // held.
        this.CaseDataGroupLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included header as a child binding of this one.
        setContainedBinding(this.header);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass pushes data even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3. It matches both the 0xe and 0xc masks in executeBindings, so with
                // no view model the header still receives null data and a null event.
                mDirtyFlags = 0x8L;
        }
        // The nested header binding is refreshed together with this one.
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
        // Unfinished work in the header binding counts as pending for this binding as well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only variable id accepted; any other id returns false and changes nothing.
        if (48 == variableId) {
            setViewmodel((CustomerCaseDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable CustomerCaseDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 (flag 2) matches both masks, so both the header data and the header event are
            // refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the header binding so that its LiveData follows the same
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; slot 1 is the viewmodel.header
        // object registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.HeaderLayoutBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches neither 0xe nor 0xc, so a change in the header binding alone
                    // only reaches executeBindingsOn(header).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        // Only field id 0 sets a flag; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches 0xe but not 0xc: the header data is re-read and set again, but
                    // the event is not.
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
            // Copying and clearing under the lock keeps any flag set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // 0xe covers flags 1, 2 and 3. For example, after setViewmodel alone, 0x4 & 0xe = 0x4, so
        // this branch runs.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Moves the slot 1 observer onto the current header object; if the view model is
                // null, null is registered and the header gets null data.
                updateRegistration(1, viewmodelHeader);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setData(viewmodelHeader);
        }
        // 0xc covers flags 2 and 3, so a change inside viewmodel.header alone skips resetting the
        // event.
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model itself serves as the header's event handler.
            this.header.setHeaderEvent(viewmodel);
        }
        // Runs the nested header binding's pending updates in the same pass.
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
