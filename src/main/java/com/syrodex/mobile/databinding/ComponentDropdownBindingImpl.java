/*
 * Connects a BaseDropDownViewModel to the component_dropdown layout. Its mHeader and the viewmodel
 * itself go to the included form header binding, and taps on singleChoiceLst go to the viewmodel's
 * selectValue. Setters and observed changes set bits in mDirtyFlags and request a rebind.
 * executeBindings clears the bits under the lock, updates only what they cover, then runs the
 * header's pending bindings. Invalidation, pending-state checks and the lifecycle owner also reach
 * the header.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ComponentDropdownBindingImpl extends ComponentDropdownBinding implements com.syrodex.mobile.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes form_header, whose binding lands in slot 2, so the array has
        // 3 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {2},
            new int[] {com.syrodex.mobile.R.layout.form_header});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener mCallback6;

    public ComponentDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the header binding and 1 is viewmodel.mHeader.
        super(bindingComponent, root, 2
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[2]
            , (android.widget.ListView) bindings[1]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.singleChoiceLst.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.syrodex.mobile.generated.callback.OnItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. The header is invalidated too, so both layouts
                // rebind.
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
        // Pending work in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.BaseDropDownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.BaseDropDownViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 marks a new viewmodel.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrodex.mobile.databinding.FormHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelMHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x1 records a change reported by the header binding.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelMHeader(com.syrodex.mobile.model.Header ViewmodelMHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x2 records a change in the observed mHeader.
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
        com.syrodex.mobile.BaseDropDownViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelMHeader = null;

        // 0xe covers an mHeader change, a new viewmodel or a full invalidation. Re-registering
        // field 1 moves the observer to the current mHeader, or to none when the viewmodel is
        // null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.mHeader
                    viewmodelMHeader = viewmodel.mHeader;
                }
                updateRegistration(1, viewmodelMHeader);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setData(viewmodelMHeader);
        }
        // 0xc leaves out the mHeader bit, because the event target is the viewmodel itself.
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setHeaderEvent(viewmodel);
        }
        // Only a full invalidation sets 0x8, so the click listener is installed once and then
        // kept.
        if ((dirtyFlags & 0x8L) != 0) {

            this.singleChoiceLst.setOnItemClickListener(mCallback6);
        }
        // Runs the header's bindings now, after its variables were set above.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.syrodex.mobile.BaseDropDownViewModel viewmodel = mViewmodel;


        // mViewmodel is read at tap time, so a later setViewmodel takes effect without replacing
        // the listener. With no viewmodel the tap is ignored. Only the tapped row view and its
        // position are passed on.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.selectValue(callbackArg_1, callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
