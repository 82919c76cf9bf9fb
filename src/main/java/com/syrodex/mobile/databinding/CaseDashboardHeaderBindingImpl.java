/*
 * Concrete binding for case_dashboard_header that turns the bound user into the address text and
 * otherwise only exposes views. There are no include tags. The id table gives slots 4 to 21 to
 * views with ids, while slots 0 to 3 are filled from layout tags. The two item children are
 * wrapped by CaseDashboardItemBinding.bind when present. Setting the user sets a dirty bit and
 * requests a rebind, and executeBindings copies and clears the bits and writes addressTxt when the
 * user or invalidate-all bit is set. No observable fields are registered, so rebinding comes only
 * from setUser and invalidateAll.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class CaseDashboardHeaderBindingImpl extends CaseDashboardHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout includes no other layouts; caseItem and visitItem are
        // ordinary views with ids, mapped below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrodex.mobile.R.id.caseItem, 4);
        sViewsWithIds.put(com.syrodex.mobile.R.id.visitItem, 5);
        sViewsWithIds.put(com.syrodex.mobile.R.id.cardViewCustomer, 6);
        sViewsWithIds.put(com.syrodex.mobile.R.id.caseId, 7);
        sViewsWithIds.put(com.syrodex.mobile.R.id.customer, 8);
        sViewsWithIds.put(com.syrodex.mobile.R.id.imageFM, 9);
        sViewsWithIds.put(com.syrodex.mobile.R.id.ivCustomerImage, 10);
        sViewsWithIds.put(com.syrodex.mobile.R.id.customerName, 11);
        sViewsWithIds.put(com.syrodex.mobile.R.id.caseFields, 12);
        sViewsWithIds.put(com.syrodex.mobile.R.id.rendererRV, 13);
        sViewsWithIds.put(com.syrodex.mobile.R.id.viewAllFields, 14);
        sViewsWithIds.put(com.syrodex.mobile.R.id.cardViewActivities, 15);
        sViewsWithIds.put(com.syrodex.mobile.R.id.colorLine, 16);
        sViewsWithIds.put(com.syrodex.mobile.R.id.activities, 17);
        sViewsWithIds.put(com.syrodex.mobile.R.id.completedCnt, 18);
        sViewsWithIds.put(com.syrodex.mobile.R.id.overdueCnt, 19);
        sViewsWithIds.put(com.syrodex.mobile.R.id.unscheduledTaskBtn, 20);
        sViewsWithIds.put(com.syrodex.mobile.R.id.caseFeedTxt, 21);
    }

    public CaseDashboardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot used (21), so every id slot and tag slot fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CaseDashboardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed. Slots 4 and 5 are raw views wrapped
        // by CaseDashboardItemBinding.bind, or null when mapBindings did not find them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (bindings[4] != null) ? com.syrodex.mobile.databinding.CaseDashboardItemBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (bindings[5] != null) ? com.syrodex.mobile.databinding.CaseDashboardItemBinding.bind((View) bindings[5]) : null
            );
        // The tagged views (slots 0 to 3) have their tags cleared once mapped, and setRootTag then
        // records this binding on the root.
        this.addressTxt.setTag(null);
        this.cardViewCaseDetails.setTag(null);
        this.cardViewVisits.setTag(null);
        this.linearLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x4, which falls inside the 0x6 mask, so
                // addressTxt is rewritten on the next pass.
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
        // Id 11 reaches setComponent and id 46 reaches setUser; any other id returns false.
        if (11 == variableId) {
            setComponent((com.syrodex.mobile.database.room.model.ComponentWithElement) variable);
        }
        else if (46 == variableId) {
            setUser((com.syrodex.mobile.database.room.model.UserWithAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.syrodex.mobile.database.room.model.ComponentWithElement Component) {
        // This only stores the reference: it sets no dirty bit, sends no notification and requests
        // no rebind.
        this.mComponent = Component;
    }

    public void setUser(@Nullable com.syrodex.mobile.database.room.model.UserWithAddress User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.model.UserWithAddress user = mUser;
        boolean userDisplayAddressLength0 = false;
        java.lang.String addressTxtResourcesGetStringAddressTxtAndroidStringNotAvailable = null;
        int userDisplayAddressLength = 0;
        java.lang.String userDisplayAddress = null;

        // The 0x6 mask is the user bit (0x2) plus invalidate all (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                if (user != null) {
                    // read user.displayAddress
                    userDisplayAddress = user.getDisplayAddress();
                }

                // A null user and a null address both yield length 0.
                userDisplayAddressLength = (userDisplayAddress) != null ? userDisplayAddress.length() : 0;
                // read (user.displayAddress).length() > 0
                userDisplayAddressLength0 = (userDisplayAddressLength) > (0);
                if((dirtyFlags & 0x6L) != 0) {
                    // Bit 0x10 marks a non-empty address and 0x8 an empty one, set on the local
                    // copy.
                    if(userDisplayAddressLength0) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read (user.displayAddress).length() > 0 ? user.displayAddress : addressTxt.getResources().getString(R.string.not_available)
                addressTxtResourcesGetStringAddressTxtAndroidStringNotAvailable = ((userDisplayAddressLength0) ? (userDisplayAddress) : (addressTxt.getResources().getString(R.string.not_available)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This uses the same mask, so when neither bit is set the text keeps its previous
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTxt, addressTxtResourcesGetStringAddressTxtAndroidStringNotAvailable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: component
        0x2L: user
        0x4L: invalidate all
        0x8L: display address empty
        0x10L: display address present
    */
}
