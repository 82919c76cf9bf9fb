/*
 * Connects a UseAppViewModel to the included form header. setViewmodel marks the view model dirty,
 * and executeBindings reads viewmodel.header, observes it and passes it to the nested
 * FormHeaderBinding, with the view model as its header event handler. Two observed fields feed the
 * dirty flags: field 0 is viewmodel.header and field 1 is the nested header binding. onFieldChange
 * maps their change callbacks to bits 0x1 and 0x2. Invalidation, pending checks, the lifecycle
 * owner and execution are all passed on to the header binding.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.useapp.UseAppViewModel;

@SuppressWarnings("unchecked")
public class UseAppLayoutBindingImpl extends UseAppLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes form_header, whose binding lands at index 1 of a
        // three-entry bindings array; lstHelp takes index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"form_header"}
            , new int[] {1}
            , new int[] {com.syrodex.mobile.R.layout.form_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lstHelp, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UseAppLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UseAppLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared for observation, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        // setContainedBinding routes rebind requests from the header through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x8 bit, which lies in both 0xd and 0xc, so the next pass redoes
                // both header setters. The header is invalidated too, so its own views refresh.
                mDirtyFlags = 0x8L;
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
        // Pending work in the header also counts, because executeBindings runs the header's pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewmodel notifies with is accepted; any other id returns false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.useapp.UseAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.useapp.UseAppViewModel Viewmodel) {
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
        // Forwarding keeps the header's observed values tied to the same lifecycle owner as this
        // binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHeader(((com.syrodex.mobile.model.Header) object), fieldId);
            case 1 :
                return onChangeHeader(((com.syrodex.mobile.databinding.FormHeaderBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        // Only notifications with field id 0 mark viewmodel.header dirty; any other field id is
        // ignored and returns false.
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
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        // A header binding notification sets 0x2, which no mask in executeBindings tests, so it
        // only requests a pass that reruns the header binding.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.syrodex.mobile.ui.useapp.UseAppViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // 0xd covers a change inside viewmodel.header, a new view model and invalidateAll; in each
        // case the header object is re-read and the registration moves to it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // updateRegistration on field 0 stops observing any previous header object and
                // observes the new one, which is null when the view model or its header is null.
                updateRegistration(0, viewmodelHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.header.setData(viewmodelHeader);
        }
        // 0xc excludes 0x1, so a change inside the header object refreshes the header data but
        // does not reset the event handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setHeaderEvent(viewmodel);
        }
        // The nested binding runs at the end of every pass, after its variables have been set.
        executeBindingsOn(this.header);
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
