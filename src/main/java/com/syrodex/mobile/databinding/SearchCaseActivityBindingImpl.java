/*
 * Drives a case search screen from a CaseSearchViewModel. The progress bar, status text and list
 * view take their visibility and text from the view model's observable fields, and the included
 * header_search binding receives the view model as its header event. Changes are kept as bits in
 * mDirtyFlags: setViewmodel sets 0x10, invalidateAll sets 0x20, and onFieldChange sets 0x1, 0x4 or
 * 0x8 when an observed field fires. executeBindings takes and clears those bits under the lock and
 * recomputes only the values whose masks match. It then runs the header binding's own pending
 * work, and the header also follows this binding's invalidation and lifecycle owner.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SearchCaseActivityBindingImpl extends SearchCaseActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root LinearLayout, whose header_search include lands in
        // slot 4; slots 1 to 3 hold the progress bar, status text and list view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_search"},
            new int[] {4},
            new int[] {com.syrodex.mobile.R.layout.header_search});
        sViewsWithIds = new SparseIntArray();
        // layout_b is found by id rather than by tag and goes into slot 5; executeBindings never
        // writes to it.
        sViewsWithIds.put(com.syrodex.mobile.R.id.layout_b, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchCaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-slot array from the view tree before the private constructor
        // casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchCaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves observer slots 0 to 3, the same ids that onFieldChange
        // switches on.
        super(bindingComponent, root, 4
            , (com.syrodex.mobile.databinding.HeaderSearchBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ListView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Marks header as nested in this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below all pass on to it.
        setContainedBinding(this.header);
        // Clears the tags the layout used so mapBindings could find each view; setRootTag then
        // tags root with this binding.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.txtStatusMessage.setTag(null);
        setRootTag(root);
        // Schedules the first full bind and replaces the all-ones starting value of mDirtyFlags
        // with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone matches every mask in executeBindings
                // (0x3d, 0x31, 0x34, 0x3c, 0x30), so every value is recomputed.
                mDirtyFlags = 0x20L;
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
        // A pending rebind in the header counts as pending here because executeBindings runs it
        // too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id used for the viewmodel variable. Any other id leaves state untouched and
        // returns false, so the caller can tell the variable was not accepted.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.casesearch.CaseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.casesearch.CaseSearchViewModel Viewmodel) {
        // Only stores the model and marks bit 0x10; observers on its fields are attached later,
        // when executeBindings calls updateRegistration.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        // localFieldId is the observer slot: 0 statusMsg, 2 mSearching, 3 mResult, and 1 for the
        // header binding. An unknown slot marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelStatusMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeader((com.syrodex.mobile.databinding.HeaderSearchBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelMSearching((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelMResult((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelStatusMsg(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // Only a fieldId of 0 marks the bit and returns true; the other handlers below follow the
        // same rule with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.HeaderSearchBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMSearching(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMResult(androidx.databinding.ObservableBoolean Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelStatusMsgGet = null;
        int viewmodelMSearchingViewVISIBLEViewGONE = 0;
        boolean viewmodelMSearchingGet = false;
        boolean viewmodelMResultGet = false;
        boolean notViewmodelMResult = false;
        boolean viewmodelMResultAndNotMSearching = false;
        int listViewVisibility = 0;
        int txtStatusMessageVisibility = 0;
        // Read once so every step of this pass sees the same view model, even if setViewmodel runs
        // meanwhile.
        com.syrodex.mobile.ui.casesearch.CaseSearchViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStatusMsg = null;
        androidx.databinding.ObservableBoolean viewmodelMResult = null;
        androidx.databinding.ObservableBoolean viewmodelMSearching = null;

        // 0x3d covers every input except the header bit 0x2. With no view model, all reads below
        // stay null or false.
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.statusMsg
                    viewmodelStatusMsg = viewmodel.statusMsg;
                }
                // Moves observer slot 0 onto the current statusMsg, or null when there is no view
                // model, so its later changes arrive through onFieldChange case 0.
                updateRegistration(0, viewmodelStatusMsg);


                if (viewmodelStatusMsg != null) {
                    // read viewmodel.statusMsg.get()
                    viewmodelStatusMsgGet = viewmodelStatusMsg.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mSearching
                    viewmodelMSearching = viewmodel.mSearching;
                }
                updateRegistration(2, viewmodelMSearching);


                if (viewmodelMSearching != null) {
                    // read viewmodel.mSearching.get()
                    viewmodelMSearchingGet = viewmodelMSearching.get();
                }
                // Bits 0x100 and above live only in this local copy. They record which way each
                // condition went, so later blocks know which derived values to compute.
                if(viewmodelMSearchingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read viewmodel.mSearching.get() ? View.VISIBLE : View.GONE
                viewmodelMSearchingViewVISIBLEViewGONE = ((viewmodelMSearchingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: mResult true and mSearching false give notViewmodelMResult false and bits
            // 0x2000 and 0x4000, which send control into the following block to read mSearching.
            if ((dirtyFlags & 0x3cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.mResult
                    viewmodelMResult = viewmodel.mResult;
                }
                updateRegistration(3, viewmodelMResult);


                if (viewmodelMResult != null) {
                    // read viewmodel.mResult.get()
                    viewmodelMResultGet = viewmodelMResult.get();
                }
                if(viewmodelMResultGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read !viewmodel.mResult.get()
                notViewmodelMResult = !viewmodelMResultGet;
                if(notViewmodelMResult) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // mSearching is only needed here while mResult is true
        if ((dirtyFlags & 0x6000L) != 0) {

                // Reads mSearching again because the 0x34 block may have been skipped, as when
                // only mResult changed (bit 0x8).
                if (viewmodel != null) {
                    // read viewmodel.mSearching
                    viewmodelMSearching = viewmodel.mSearching;
                }
                updateRegistration(2, viewmodelMSearching);


                if (viewmodelMSearching != null) {
                    // read viewmodel.mSearching.get()
                    viewmodelMSearchingGet = viewmodelMSearching.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewmodelMSearchingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x2000 means mResult was true, so list visibility reduces to not searching.
            if ((dirtyFlags & 0x2000L) != 0) {
                // read !viewmodel.mSearching.get()
                viewmodelMResultAndNotMSearching = !viewmodelMSearchingGet;
            }
        }
        // The list is visible only when mResult is true and mSearching is false. The status text
        // is visible when mResult is false or mSearching is true. With mResult false,
        // viewmodelMSearchingGet is forced to true, so the status shows whatever the searching
        // state.
        if ((dirtyFlags & 0x3cL) != 0) {
            // read viewmodel.mResult.get() && !viewmodel.mSearching.get()
            if (!viewmodelMResultGet) {
                viewmodelMResultAndNotMSearching = false;
            }
            // read !viewmodel.mResult.get() || viewmodel.mSearching.get()
            if (notViewmodelMResult) {
                viewmodelMSearchingGet = true;
            }
            if(viewmodelMResultAndNotMSearching) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // viewmodelMSearchingGet is reused here as the status condition; the progress bar
            // value was already taken by the earlier ternary, so this overwrite does not reach
            // progressBar.
            if(viewmodelMSearchingGet) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            listViewVisibility = ((viewmodelMResultAndNotMSearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            txtStatusMessageVisibility = ((viewmodelMSearchingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation above, so visibilities are written only when
        // recomputed; otherwise the locals' 0, which is View.VISIBLE, would be applied.
        if ((dirtyFlags & 0x3cL) != 0) {

            this.listView.setVisibility(listViewVisibility);
            this.txtStatusMessage.setVisibility(txtStatusMessageVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The whole view model serves as the header's event handler; it is set again when the
            // model is replaced or on a full invalidate.
            this.header.setHeaderEvent(viewmodel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The progress bar is shown exactly while mSearching is true, whatever mResult is.
            this.progressBar.setVisibility(viewmodelMSearchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null view model or statusMsg sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusMessage, viewmodelStatusMsgGet);
        }
        // Runs the header binding's pending bindings within this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.statusMsg
        flag 1 (0x2L): header
        flag 2 (0x4L): viewmodel.mSearching
        flag 3 (0x8L): viewmodel.mResult
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        0x100L / 0x200L: viewmodel.mSearching false / true
        0x1000L / 0x2000L: viewmodel.mResult false / true
        0x4000L / 0x8000L: !viewmodel.mResult false / true
        0x400L / 0x800L: listView visible false / true
        0x40L / 0x80L: txtStatusMessage visible false / true
    flag mapping end*/
}
