/*
 * Feeds the view model's header into the included form_header and keeps both included bindings,
 * header and visit, in step with this one. The constructor maps seven slots, ties both includes to
 * this binding and calls invalidateAll, so the first pass pushes header data and the header event
 * target. Bits in mDirtyFlags, set by setViewmodel and by observed changes, decide which header
 * calls executeBindings makes. The visit include receives no variables here; only its own pending
 * bindings are run.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.BR;
import com.syrodex.mobile.R;

public class VisitHistoryDetailsBindingImpl extends VisitHistoryDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the form_header include in slot 2. Slot 1 is an inner
        // LinearLayout holding the visit_history_item include in slot 3. Slots 4 to 6 are views
        // kept only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {2},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        sIncludes.setIncludes(1, 
            new String[] {"visit_history_item"},
            new int[] {3},
            new int[] {com.syrodex.mobile.R.layout.visit_history_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view and the planned-activity text and layout are exposed to callers; nothing
        // in this class writes to them.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.plannedActTxt, 5);
        sViewsWithIds.put(R.id.plannedActLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public VisitHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VisitHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed local fields are 0 for the visit binding, 1 for viewmodel.header and 2
        // for the header binding, matching onFieldChange.
        super(bindingComponent, root, 3
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (com.syrodex.mobile.databinding.VisitHistoryItemBinding) bindings[3]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.visit);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means a full pass. It lies in both masks, 0x1a and 0x18, so the first
                // pass runs every header call.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        // Each include keeps its own flags and must be invalidated separately.
        visit.invalidateAll();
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
        if (visit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 marks a new view model, which re-reads the header and re-targets the header
            // event.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both includes as this binding uses.
        this.visit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisit((com.syrodex.mobile.databinding.VisitHistoryItemBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 2 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisit(com.syrodex.mobile.databinding.VisitHistoryItemBinding Visit, int fieldId) {
        // Only a full-object change (BR._all) counts; any other field id returns false.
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
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsViewModel viewmodel = mViewmodel;

        // 0x1a is 0x2 | 0x8 | 0x10. Example: a change on viewmodel.header alone sets 0x2, so the
        // header is re-read and given to setData, while the 0x18 test below fails and
        // setHeaderEvent is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }

                // Points the observer on local field 1 at the current header, or drops it when
                // there is none.
                updateRegistration(1, viewmodelHeader);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.header.setData(viewmodelHeader);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.header.setHeaderEvent(viewmodel);
        }
        executeBindingsOn(header);
        // Bits 0x1 and 0x4 select no block above; changes inside the includes are applied by these
        // two calls.
        executeBindingsOn(visit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): viewmodel.header
        flag 2 (0x4L): header
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
