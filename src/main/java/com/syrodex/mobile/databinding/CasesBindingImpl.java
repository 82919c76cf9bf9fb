/*
 * Shows or hides the emptyScreen view of the cases layout according to the Boolean held in the
 * bound CustomerViewModel's showCaseList LiveData. Setting the viewmodel, or a change in that
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads the LiveData, re-registers its observer and
 * applies the visibility. The constructor ends with invalidateAll, so the first binding pass
 * always runs.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class CasesBindingImpl extends CasesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 hold the views located by their ids. Slot 0 (the root LinearLayout) and
        // slot 1 (emptyScreen) are located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lstCustomerCases, 2);
        sViewsWithIds.put(R.id.caseFolder, 3);
        sViewsWithIds.put(R.id.dirctionArrow, 4);
        sViewsWithIds.put(R.id.text, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, one per index read below, 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the showCaseList LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.ListView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags used to locate these views now that they are mapped.
        this.emptyScreen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation. It lies inside the 0x7 mask, so the
                // visibility is always recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet bound, means a binding
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the viewmodel variable. Any other id returns false, so the caller can
        // tell the value was not applied.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.tabview.fragment.customer.CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.tabview.fragment.customer.CustomerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 records a new viewmodel; notifyPropertyChanged then reports variable 48 to
            // listeners of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the showCaseList LiveData, is watched; any other field yields false
        // and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGetShowCaseList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGetShowCaseList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelGetShowCaseList, int fieldId) {
        // fieldId 0 means the whole value changed. It sets bit 0x1 and returns true so that a
        // rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelShowCaseListGetValueEmptyScreenAndroidViewViewGONEViewVISIBLE = 0;
        com.syrodex.mobile.ui.tabview.fragment.customer.CustomerViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShowCaseList = null;
        java.lang.Boolean viewmodelShowCaseListGetValue = null;

        // 0x7 covers all three trigger bits, so a LiveData change (0x1), a new viewmodel (0x2) or
        // a full invalidation (0x4) each lead here.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showCaseList
                    viewmodelShowCaseList = viewmodel.getShowCaseList();
                }
                // Runs even when viewmodelShowCaseList is null, so the observer always follows
                // whichever LiveData the current viewmodel holds.
                updateLiveDataRegistration(0, viewmodelShowCaseList);


                if (viewmodelShowCaseList != null) {
                    // read viewmodel.showCaseList.getValue()
                    viewmodelShowCaseListGetValue = viewmodelShowCaseList.getValue();
                }
                // safeUnbox turns a null viewmodel, a null LiveData or a null value into false.
                // For example, true gives GONE, while false or null gives VISIBLE.
                boolean viewmodelShowCaseListGetValueJavaLangBooleanFalse = false;
                // read safeUnbox(viewmodel.showCaseList.getValue())
                viewmodelShowCaseListGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowCaseListGetValue);
                if((dirtyFlags& 0x7L) != 0) {
                    if(viewmodelShowCaseListGetValueJavaLangBooleanFalse) {
                            // Bits 0x10 and 0x8 only mark the chosen branch in the local copy;
                            // mDirtyFlags itself is not touched.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read safeUnbox(viewmodel.showCaseList.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                viewmodelShowCaseListGetValueEmptyScreenAndroidViewViewGONEViewVISIBLE = ((viewmodelShowCaseListGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyScreen.setVisibility(viewmodelShowCaseListGetValueEmptyScreenAndroidViewViewGONEViewVISIBLE);
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
