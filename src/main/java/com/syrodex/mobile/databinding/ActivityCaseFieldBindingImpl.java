/*
 * Binds a CaseFieldViewModel to the case-field screen: the view model's fieldValue text fills
 * fieldVal, and its header object and the view model itself are pushed into the included form
 * header binding. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots those bits, clears them and updates only the views whose masks
 * match. Observable slots 0 to 2 are registered in executeBindings and decoded in onFieldChange,
 * so both must keep the same numbering.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCaseFieldBindingImpl extends ActivityCaseFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, which includes form_header into slot 2.
        // sViewsWithIds is null, so no view is looked up by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {2},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        sViewsWithIds = null;
    }

    public ActivityCaseFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCaseFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices from mapBindings are 1 for the value TextView, 2 for the included header
        // and 0 for the root container. The 3 passed here is the observable count that matches the
        // onFieldChange cases.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.fieldVal.setTag(null);
        setContainedBinding(this.header);
        this.linearLayout3.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, replacing the all-ones initial value, so the
        // first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 48 is the same id setViewmodel passes to notifyPropertyChanged; any other id is refused
        // by returning false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.casefield.CaseFieldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.casefield.CaseFieldViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 marks the view model itself as changed. It matches every mask in
            // executeBindings, so it refreshes the value text and both header inputs.
            mDirtyFlags |= 0x8L;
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
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 1 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelFieldValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        // Only a whole-object change (BR._all) is handled; a change reported for a single property
        // returns false and sets no bit.
        if (fieldId == com.syrodex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        if (fieldId == com.syrodex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFieldValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelFieldValue, int fieldId) {
        if (fieldId == com.syrodex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelFieldValueGet = null;
        com.syrodex.mobile.ui.casefield.CaseFieldViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelFieldValue = null;

        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers a full refresh, the view model, or the view model's header. For example,
            // a header-only change (0x1) reruns this branch and header.setData, but not
            // setHeaderEvent, because 0x1 & 0x18 is 0.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.header
                        viewmodelHeader = viewmodel.header;
                    }
                    // Points slot 0 at the current header so its later changes arrive as
                    // localFieldId 0; with a null view model, null is passed.
                    updateRegistration(0, viewmodelHeader);
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.fieldValue
                        viewmodelFieldValue = viewmodel.fieldValue;
                    }
                    updateRegistration(2, viewmodelFieldValue);


                if (viewmodelFieldValue != null) {
                    // read viewmodel.fieldValue.get()
                    viewmodelFieldValueGet = viewmodelFieldValue.get();
                }
            }
        }
        // 0x1c covers a full refresh, the view model, or fieldValue; a fieldValue change alone
        // (0x4) updates only the text. With a null view model, the text is set to null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldVal, viewmodelFieldValueGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // read viewmodelHeader
                com.syrodex.mobile.model.Header viewmodelHeader_1 = viewmodelHeader;

                this.header.setData(viewmodelHeader_1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read viewmodel
                com.syrodex.mobile.ui.casefield.CaseFieldViewModel viewmodel_1 = viewmodel;

                this.header.setHeaderEvent(viewmodel_1);
        }
        // Runs last so the included header applies the data and event target just handed to it.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.header
        flag 1 (0x2L): header
        flag 2 (0x4L): viewmodel.fieldValue
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
