/*
 * Implements the work plan list binding. It maps the three indexed views, keeps the included
 * header binding and connects the list's item clicks to the view model. Setting the view model, or
 * a change from its observed header, raises bits in mDirtyFlags. executeBindings turns those bits
 * into header updates and attaches the click listener only on a full invalidation. Clicks arrive
 * through one listener object and go to selectWorkPlan with the list and the clicked position,
 * provided a view model is set.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWorkplanlistBindingImpl extends ActivityWorkplanlistBinding implements com.syrodex.mobile.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses three slots: the root at 0, the list at 1 and the included form_header at 2. No ids
        // are mapped, so none is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {2},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener mCallback56;

    public ActivityWorkplanlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWorkplanlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for viewmodel.header and slot 1 for the
        // header binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[2]
            , (android.widget.ListView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Links the included header binding to this one so it takes part in this binding's
        // rebinds.
        setContainedBinding(this.header);
        this.lstWorkplans.setTag(null);
        this.relativeLayout3.setTag(null);
        // Stores this binding on the root so later lookups on the same view return it.
        setRootTag(root);
        // listeners
        mCallback56 = new com.syrodex.mobile.generated.callback.OnItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit. It is the only bit that attaches the item click
                // listener, besides feeding both header masks.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or the included header has changes not yet applied.
     */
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
        // Only id 48 sets the view model; any other id returns false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.workplan.WorkplanListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x4 is raised, so the scheduled pass reads the new value.
     */
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.workplan.WorkplanListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the observed viewmodel.header and slot 1 the header binding. Only fieldId 0, a
     * whole-object change, sets a bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 1 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the flags under the lock, so changes during the pass raise bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.workplan.WorkplanListViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // Mask 0xd is viewmodel.header, viewmodel and invalidateAll. A change reported by the
        // header binding (0x2) alone neither re-reads nor re-pushes the header data.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Moves observation of slot 0 to the current header, replacing any earlier one.
                updateRegistration(0, viewmodelHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            header.setData(viewmodelHeader);
        }
        // Mask 0xc limits the event handler update to a new view model or a full invalidation, so
        // a header change leaves it alone.
        if ((dirtyFlags & 0xcL) != 0) {

            header.setHeaderEvent(viewmodel);
        }
        // The listener object never changes, so it is attached only on a full invalidation, such
        // as the one in the constructor.
        if ((dirtyFlags & 0x8L) != 0) {

            this.lstWorkplans.setOnItemClickListener(mCallback56);
        }
        // Runs the header's pending bindings after its variables were set above.
        executeBindingsOn(header);
    }
    /**
     * sourceId is not checked because the only listener was created with id 1.
     */
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // The field is read at click time, so the model current at that moment receives the event.
        // A click with no model set does nothing.
        com.syrodex.mobile.ui.workplan.WorkplanListViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel != null);
        if (viewmodelJavaLangObjectNull) {



            // Passes the AdapterView and the clicked position. The clicked row view and row id are
            // not forwarded.
            viewmodel.selectWorkPlan(callbackArg_0, callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.header
        flag 1 (0x2L): header
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): set by invalidateAll
    flag mapping end*/
}
