/*
 * Binds the customer activities fragment layout to a CustomerActivitiesViewModel. It wires the
 * included form_header in as the toolbar child binding, and two further included layouts as
 * search-box and no-result bindings. Setting the view model, or a change reported by its header,
 * raises bits in mDirtyFlags and requests a rebind. executeBindings snapshots and clears those
 * bits under the lock, then feeds the header and the view model into the toolbar. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the toolbar.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class FragmentCustomerActivitiesBindingImpl extends FragmentCustomerActivitiesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout, 1 the LinearLayout holding the include, 2 and 3
        // the other included layouts, 4 the toolbar, and 5 and 6 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"form_header"},
            new int[] {4},
            new int[] {R.layout.form_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llDim, 5);
        sViewsWithIds.put(R.id.lvCustomerActivities, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.syrodex.mobile.databinding.SearchBoxLayoutBinding mboundView11;
    @Nullable
    private final com.syrodex.mobile.databinding.NoResultFoundLayoutBinding mboundView12;

    public FragmentCustomerActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is viewmodel.header and 1 is the
        // toolbar, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[4]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slots 2 and 3 are wrapped with their own bind methods only when mapBindings put a view
        // there; otherwise the field stays null.
        Object mboundView10 = bindings[2];
        this.mboundView11 = (mboundView10 != null) ? com.syrodex.mobile.databinding.SearchBoxLayoutBinding.bind((android.view.View) mboundView10) : null;
        Object mboundView11 = bindings[3];
        this.mboundView12 = (mboundView11 != null) ? com.syrodex.mobile.databinding.NoResultFoundLayoutBinding.bind((android.view.View) mboundView11) : null;
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules a first full pass, so the toolbar is bound, with a null header, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of both masks tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel Viewmodel) {
        // The view model itself is not observed; only its header is registered, and that happens
        // during executeBindings.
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
            case 1 :
                return onChangeToolbar((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        // Only a whole-object change (field id 0) marks the header dirty; other ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.syrodex.mobile.databinding.FormHeaderBinding Toolbar, int fieldId) {
        // 0x2 is in neither mask of executeBindings, so it only keeps a pass pending, and that
        // pass still runs executeBindingsOn for the toolbar.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised while this pass runs wait for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // 0xd = 0x8|0x4|0x1. Example: a header change alone sets 0x1, so this block runs but the
        // 0xc block below does not.
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewmodel.header
                if (viewmodel != null) {
                        viewmodelHeader = viewmodel.header;
                    }
                    // Moves the observation to the current header, or drops it when there is no
                    // view model, so later header changes reach onChangeViewmodelHeader.
                    updateRegistration(0, viewmodelHeader);
                // read viewmodel.header, viewmodel
                this.toolbar.setData(viewmodelHeader);
        }
        // 0xc = 0x8|0x4: the view model, handed to the toolbar as its header event, changes only
        // on a full refresh or through setViewmodel.
        if ((dirtyFlags & 0xcL) != 0) {
                // read viewmodel
                this.toolbar.setHeaderEvent(viewmodel);
        }
        // Runs the toolbar's pending bindings now, after its data and event were set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
