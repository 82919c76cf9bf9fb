/*
 * Binds the case feed screen's included form header to a CaseFeedViewModel. setViewmodel and
 * change notices set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears the bits to give the header its Header data and its event target. The included header
 * binding is treated as a child, so invalidation, pending checks, lifecycle owner and rebinding
 * reach it too.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;

public class CaseFeedActivityBindingImpl extends CaseFeedActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, kept as linearLayout5; 1 is the included
        // form_header binding; 2 is the RecyclerView. The root is one of the public views, so it
        // has no separate private field.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {1},
            new int[] {R.layout.form_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caseFeedRecyclerView, 2);
    }

    public CaseFeedActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CaseFeedActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order: slot 2, then 1, then
        // 0.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.header);
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.linearLayout5.setTag(null);
        setRootTag(root);
        // Must come last: it overwrites the all-ones starting value of mDirtyFlags with 0x8 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks that executeBindings tests, so the next pass sets the header
            // data and the event target.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or the included header still has dirty bits.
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
        // 48 is the one variable id handled here; others return false untouched.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.casefeed.CaseFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.syrodex.mobile.ui.casefeed.CaseFeedViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so the next pass re-reads the header from the new
            // view model and re-sets the event target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The header gets the same owner, so any LiveData it binds follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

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
        // Only fieldId 0 sets the viewmodel.header bit; other ids return false and cause no
        // rebind.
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
        // Taking and zeroing the flags under the lock keeps a change made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.model.Header viewmodelHeader = null;
        com.syrodex.mobile.ui.casefeed.CaseFeedViewModel viewmodel = mViewmodel;

        // Example: after setViewmodel only 0x4 is set; 0x4 & 0xd is 4, so this block runs, and 0x4
        // & 0xc is 4, so the event branch runs too.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Re-points the listener at the current Header; with a null view model the null
                // value just ends the earlier registration.
                updateRegistration(0, viewmodelHeader);


                if((dirtyFlags & 0xdL) != 0) {

                    this.header.setData(viewmodelHeader);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model itself becomes the header's event target, but only after a new view
            // model or full invalidation, since a Header change (0x1) misses mask 0xc.
            this.header.setHeaderEvent(viewmodel);
        }
        // Brings the child binding up to date in this pass, after its data and event target are
        // set.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.header
        flag 1 (0x2L): header
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
