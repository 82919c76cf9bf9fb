/*
 * Fills a case card from a FindCaseResponse. tenantCaseId goes into caseId, customerName goes into
 * customerName, and the whole response is handed to FindCustomerCaseAdapter.setTime for the time
 * view. There are no observable fields, since the count is 0 and onFieldChange always returns
 * false, so the views change only after setCustomerCase or invalidateAll, and then only on the
 * next executeBindings.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class FindCaseCardItemBindingImpl extends FindCaseCardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Maps only the views that have IDs but no expressions. Slots 0 to 3 are left out of this
        // map because they are found by their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customerInfo, 4);
        sViewsWithIds.put(R.id.circularProgress, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.followCase, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FindCaseCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, covering every view in the card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FindCaseCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because nothing in the response is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the bound views once mapping has used them.
        this.caseId.setTag(null);
        this.customerName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) lies inside the 0x3 mask, so the first pass fills the views even
                // with no case set.
                mDirtyFlags = 0x2L;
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
        // 12 is the id this binding uses for customerCase; any other id returns false.
        if (12 == variableId) {
            setCustomerCase((com.syrodex.mobile.core.api.response.findcase.FindCaseResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomerCase(@Nullable com.syrodex.mobile.core.api.response.findcase.FindCaseResponse CustomerCase) {
        this.mCustomerCase = CustomerCase;
        synchronized(this) {
            // Flag 0 (0x1) makes the next pass rebuild all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a flag set during binding is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.core.api.response.findcase.FindCaseResponse customerCase = mCustomerCase;
        java.lang.String customerCaseTenantCaseId = null;
        java.lang.String customerCaseCustomerName = null;

        // 0x3 covers both flags. For example, after setCustomerCase the flags are 0x1, and 0x1 &
        // 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null case leaves both strings null, so both text views receive null text and
                // setTime receives null.
                if (customerCase != null) {
                    // read customerCase.tenantCaseId
                    customerCaseTenantCaseId = customerCase.getTenantCaseId();
                    // read customerCase.customerName
                    customerCaseCustomerName = customerCase.getCustomerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caseId, customerCaseTenantCaseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, customerCaseCustomerName);
            // Receives the whole response, so which fields the time view shows is decided inside
            // setTime.
            com.syrodex.mobile.adapters.FindCustomerCaseAdapter.setTime(this.time, customerCase);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customerCase
        flag 1 (0x2L): null
    flag mapping end*/
}
