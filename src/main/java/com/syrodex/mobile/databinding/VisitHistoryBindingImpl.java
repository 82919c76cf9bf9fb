/*
 * Pushes view-model state into the visit_history views and routes user input back to the view
 * model. The constructor maps tagged views and the included header into seven slots, clears the
 * binding tags and calls invalidateAll. That first executeBindings pass attaches the listeners and
 * copies the texts and header data. Later passes are chosen by bits in mDirtyFlags: setViewmodel
 * and observed changes set them under the instance lock, and executeBindings takes and clears
 * them, then updates only the views whose masks match. Clicks arrive with source ids 1 to 3 and
 * are ignored while no view model is set.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;

public class VisitHistoryBindingImpl extends VisitHistoryBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener, com.syrodex.mobile.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root (0), the bound labels and list (1 to 3), the included
        // header (4) and two views kept only by id (5, 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {4},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // tvNoResult and swipeContainer get no bindings in executeBindings; they are only exposed
        // as fields.
        sViewsWithIds.put(R.id.tvNoResult, 5);
        sViewsWithIds.put(R.id.swipeContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public VisitHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VisitHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the header binding and 1 for
        // viewmodel.header, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[4]
            , (android.widget.ListView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Mapping has already read these tags, so they are cleared; only the root is tagged again,
        // by setRootTag.
        this.futureVisits.setTag(null);
        // Ties the included header to this binding so its rebind requests run through this one.
        setContainedBinding(this.header);
        this.historyList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pastVisits.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        // Source ids pick the branch in the callback methods: 1 is pastVisits, 2 is futureVisits
        // and 3 is the list's item clicks.
        mCallback11 = new com.syrodex.mobile.generated.callback.OnItemClickListener(this, 3);
        mCallback9 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        // Until this call, mDirtyFlags starts with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone means a full pass, and it falls inside
                // every execute mask (0xe, 0x8, 0xc).
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty state, so it is invalidated separately.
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
        // Pending work in the included header counts as pending here, even when this binding's own
        // flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48, the id setViewmodel also notifies, is accepted. Any other id
        // returns false and changes nothing.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.visithistory.VisitHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.visithistory.VisitHistoryViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the texts and header and re-target the header
            // event. Listeners are not reattached, since they read mViewmodel at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                // Local field 1 is the header object registered in executeBindings. A full change
                // on it sets bit 0x2.
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        // Only a change to all fields (BR._all) counts; a single-property notification returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPastVisitTxt = null;
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        java.lang.String viewmodelLaterVisitTxt = null;
        com.syrodex.mobile.ui.visithistory.VisitHistoryViewModel viewmodel = mViewmodel;

        // 0xe is 0x2 | 0x4 | 0x8. Example: if only viewmodel.header fired (0x2), this block runs
        // but the inner 0xc test fails, so only the header is re-read and given to setData.
        if ((dirtyFlags & 0xeL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getPastVisitTxt()
                        viewmodelPastVisitTxt = viewmodel.getPastVisitTxt();
                        // read viewmodel.getLaterVisitTxt()
                        viewmodelLaterVisitTxt = viewmodel.getLaterVisitTxt();
                    }
                }
                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }

                // Moves the observer on local field 1 to the current header object. It is dropped
                // when the header or view model is null.
                updateRegistration(1, viewmodelHeader);
        }
        // Listeners are attached only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.futureVisits.setOnClickListener(mCallback10);
            this.historyList.setOnItemClickListener(mCallback11);
            this.pastVisits.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setHeaderEvent(viewmodel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, both labels are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.futureVisits, viewmodelLaterVisitTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastVisits, viewmodelPastVisitTxt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setData(viewmodelHeader);
        }
        // Runs the header's pending bindings in this pass. That includes work flagged by
        // onChangeHeader's bit 0x1, which none of the masks above selects.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source 1 (pastVisits) calls showVisits(true); source 2 (futureVisits) calls
        // showVisits(false).
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.syrodex.mobile.ui.visithistory.VisitHistoryViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.showVisits(true);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.syrodex.mobile.ui.visithistory.VisitHistoryViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodel.showVisits(false);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // viewmodel
        com.syrodex.mobile.ui.visithistory.VisitHistoryViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // The clicked row's position is passed on; the view and row id are not used.
            viewmodel.showDetails(callbackArg_2);
        }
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
