/*
 * Implements the form overview binding by finding its views once, recording what changed in a
 * dirty-flag word, and copying values from the FormWithComponent into three views when a rebind
 * runs. setForm sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the object's lock. If either bit is set, it reads
 * updatedDateTime, isActive and updatedBy from the form. The date is formatted by
 * Utility.getCompletedFormsDate, the submitter text is set as read, and the inactive label is
 * hidden when isActive equals 1.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.FormWithComponent;
import com.syrodex.mobile.database.util.Utility;

public class FormOverviewBindingImpl extends FormOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 are views found through their
        // tags, and slots 4 to 6 are found by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formOverviewHeader, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.rendererLayout, 6);
    }

    /**
     * -1 sets every bit. The invalidateAll call in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FormOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a seven-slot array, one entry for each tagged
        // or id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views. setRootTag then records this
        // binding on the root so bind can find it again.
        this.cardView.setTag(null);
        this.inactive.setTag(null);
        this.submittedBy.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. executeBindings treats it like a form change
                // because its mask 0x3 covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setForm or invalidateAll call until the next executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id routed to setForm. Any other id returns false and changes nothing.
        if (16 == variableId) {
            setForm((FormWithComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setForm(@Nullable FormWithComponent Form) {
        this.mForm = Form;
        synchronized(this) {
            // Set under the same lock that executeBindings uses when it reads and clears the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners about id 16 before the rebind is queued.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed fields exist. Changes inside the form object
        // never cause a rebind; only a new setForm call does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing means flags set during this pass start a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date formUpdatedDateTime = null;
        java.lang.Integer formIsActive = null;
        int formIsActiveJavaLangIntegerZeroJavaLangIntegerOneViewINVISIBLEViewVISIBLE = 0;
        FormWithComponent form = mForm;
        boolean androidxDatabindingViewDataBindingSafeUnboxFormIsActiveInt1 = false;
        java.lang.String time = null;
        java.lang.String formUpdatedBy = null;

        // Mask 0x3 covers both a new form (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null form all three values stay null. getCompletedFormsDate receives
                // null, the submitter text is set to null, and safeUnbox turns null into 0, so the
                // inactive label becomes VISIBLE.
                if (form != null) {
                    // read form.updatedDateTime
                    formUpdatedDateTime = form.getUpdatedDateTime();
                    // read form.isActive
                    formIsActive = form.getIsActive();
                    // read form.updatedBy
                    formUpdatedBy = form.getUpdatedBy();
                }


                // read Utility.getCompletedFormsDate(form.updatedDateTime)
                time = Utility.getCompletedFormsDate(formUpdatedDateTime);
                // read ViewDataBinding.safeUnbox(form.isActive)
                androidxDatabindingViewDataBindingSafeUnboxFormIsActiveInt1 = androidx.databinding.ViewDataBinding.safeUnbox(formIsActive) == 1;
            // 0x8 and 0x4 record which branch of the isActive test was taken. They are set only on
            // the local copy, not on mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFormIsActiveInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (ViewDataBinding.safeUnbox(form.isActive) == 1) ? (View.INVISIBLE) : (View.VISIBLE)
                formIsActiveJavaLangIntegerZeroJavaLangIntegerOneViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFormIsActiveInt1) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isActive 1 makes the inactive label INVISIBLE, while 0, 2 or null makes it
            // VISIBLE.
            this.inactive.setVisibility(formIsActiveJavaLangIntegerZeroJavaLangIntegerOneViewINVISIBLEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submittedBy, formUpdatedBy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, time);
        }
    }
}
