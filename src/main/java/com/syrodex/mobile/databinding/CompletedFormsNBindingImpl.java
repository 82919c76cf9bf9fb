/*
 * Fills the completed_forms_n views from a CaseDataGroupCompletedForm and a hideCount flag. Each
 * setter sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits under the lock and rewrites only the views that depend on a changed variable. No
 * observable fields are registered, so the views refresh only when a setter is called again or the
 * binding is invalidated.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class CompletedFormsNBindingImpl extends CompletedFormsNBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only form_info_layout is located by id, in slot 6; slots 0 to 5 are the tagged root and
        // text views.
        sViewsWithIds.put(R.id.form_info_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CompletedFormsNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompletedFormsNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change notifications.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.completedFormNameTxt.setTag(null);
        this.formUpdatedByTxt.setTag(null);
        this.formUpdatedDateTxt.setTag(null);
        this.inactive.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitCntTxt.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which lies in both masks 0x5 and 0x6, so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 22 selects hideCount and 16 selects form; any other id returns false.
        if (22 == variableId) {
            setHideCount((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setForm((com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideCount(@Nullable Boolean HideCount) {
        this.mHideCount = HideCount;
        synchronized(this) {
            // Bit 0x1 marks hideCount as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setForm(@Nullable com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm Form) {
        this.mForm = Form;
        synchronized(this) {
            // Bit 0x2 marks form as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding watches no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps any change made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hideCount = mHideCount;
        int hideCountGoneVISIBLE = 0;
        java.util.Date formUpdatedDateTime = null;
        java.lang.String formName = null;
        java.lang.Integer formIsActive = null;
        int formIsActiveIntAndroidDatabindingViewDataBindingsafeUnboxFormIsActive1GONEVISIBLE = 0;
        java.lang.String formUpdatedBy = null;
        java.lang.String formName1 = null;
        com.syrodex.mobile.database.room.model.CaseDataGroupCompletedForm form = mForm;
        java.lang.Integer formSubmitCount = null;
        java.lang.String formUpdatedDateTimeCompletedFormsDate = null;
        java.lang.String stringValueOfFormSubmitCount = null;

        // Mask 0x5 means hideCount changed or everything was invalidated. A null hideCount unboxes
        // to false, so null or false makes submitCntTxt VISIBLE and true makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read safeUnbox(hideCount)
                boolean hideCount_boolean = androidx.databinding.ViewDataBinding.safeUnbox(hideCount);
            if((dirtyFlags & 0x5L) != 0) {
                if(hideCount_boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(hideCount) ? View.GONE : View.VISIBLE
                hideCountGoneVISIBLE = ((hideCount_boolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null form every read value stays null. The texts are then set to null and
                // the count becomes "0".
                if (form != null) {
                    // read form.updatedDateTime
                    formUpdatedDateTime = form.getUpdatedDateTime();
                    // read form.updatedBy
                    formUpdatedBy = form.getUpdatedBy();
                    // read form.isActive
                    formIsActive = form.getIsActive();
                    // read form.name
                    formName1 = form.getName();
                    // read form.submitCount
                    formSubmitCount = form.getSubmitCount();
                }


                // read com.syrodex.mobile.database.util.Utility.getCompletedFormsDate(formUpdatedDateTime)
                formUpdatedDateTimeCompletedFormsDate = com.syrodex.mobile.database.util.Utility.getCompletedFormsDate(formUpdatedDateTime);
                // read safeUnbox(form.isActive)
                int formIsActive_int = androidx.databinding.ViewDataBinding.safeUnbox(formIsActive);
                // read safeUnbox(form.submitCount)
                int formSubmitCount_int = androidx.databinding.ViewDataBinding.safeUnbox(formSubmitCount);
                // toUpperCase uses the default locale; a null name leaves formName null.
                if (formName1 != null) {
                    // read form.name.toUpperCase()
                    formName = formName1.toUpperCase();
                }


                // read safeUnbox(form.isActive) == 1
                boolean formIsActive_intAndroidDatabindingViewDataBindingsafeUnboxFormIsActive1 = (formIsActive_int) == (1);
                // read String.valueOf(safeUnbox(form.submitCount))
                stringValueOfFormSubmitCount = java.lang.String.valueOf(formSubmitCount_int);
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x20 and 0x40 only mark the chosen branch in the local copy.
                if(formIsActive_intAndroidDatabindingViewDataBindingsafeUnboxFormIsActive1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(form.isActive) == 1 ? View.GONE : View.VISIBLE
                formIsActiveIntAndroidDatabindingViewDataBindingsafeUnboxFormIsActive1GONEVISIBLE = ((formIsActive_intAndroidDatabindingViewDataBindingsafeUnboxFormIsActive1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Form-dependent views are written only when the form changed (0x2) or everything was
        // invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedFormNameTxt, formName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formUpdatedByTxt, formUpdatedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formUpdatedDateTxt, formUpdatedDateTimeCompletedFormsDate);
            this.inactive.setVisibility(formIsActiveIntAndroidDatabindingViewDataBindingsafeUnboxFormIsActive1GONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitCntTxt, stringValueOfFormSubmitCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // submitCntTxt takes its text from form but its visibility from hideCount. A new
            // hideCount alone therefore changes only the visibility.
            this.submitCntTxt.setVisibility(hideCountGoneVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
