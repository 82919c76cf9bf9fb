/*
 * Concrete binding for case_dashboard that feeds the view model into the included header binding.
 * A static table records that header_layout is included as binding slot 1 and newsRecyclerView is
 * slot 2, so mapBindings fills a three-entry array in one pass. Setters and observed-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and updates only the parts whose mask matches. The header binding is
 * registered as contained, and invalidation, pending checks, lifecycle owner and execution are
 * forwarded to it.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.BR;

public class CaseDashboardBindingImpl extends CaseDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {com.syrodex.mobile.R.layout.header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.syrodex.mobile.R.id.newsRecyclerView, 2);
    }

    public CaseDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CaseDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: slot 0 for headerLayout and slot 1 for the Header
        // read from the view model; onFieldChange switches on these numbers.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.syrodex.mobile.databinding.HeaderLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.caseDashboard.setTag(null);
        setContainedBinding(headerLayout);
        setRootTag(root);
        // mDirtyFlags starts with all bits set. invalidateAll then replaces them with 0x8, which
        // lies inside every mask in executeBindings, so the first pass sets both header variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id that setViewmodel notifies; any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.casedashboard.CaseDashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.casedashboard.CaseDashboardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xe and 0xc masks, so a new view model updates both
            // the header data and the header event.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.syrodex.mobile.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.syrodex.mobile.databinding.HeaderLayoutBinding HeaderLayout, int fieldId) {
        // Only a BR._all notification marks the binding dirty; a change to one named property
        // returns false and causes no rebind.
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
            // Because the flags are copied and cleared under the lock, a change that arrives
            // mid-execution sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.casedashboard.CaseDashboardViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        // 0xe covers 0x2, 0x4 and 0x8. With a null viewmodel the header stays null, and
        // updateRegistration(1, null) stops observing the previous Header.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
            }
            updateRegistration(1, viewmodelHeader);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            headerLayout.setData(viewmodelHeader);
        }
        // 0xc leaves out 0x2. If only the Header object changed (flags 0x2), setData runs but
        // setHeaderEvent is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            headerLayout.setHeaderEvent(viewmodel);
        }
        // This runs on every pass, whatever the flags, so the header flushes its own pending
        // updates.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: headerLayout
        0x2L: viewmodel.header
        0x4L: viewmodel
        0x8L: invalidate all
    */
}
