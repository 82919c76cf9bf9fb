/*
 * Concrete binding for overview_componet_photo that shows a component's label as text and passes
 * its value string to CommonBindingUtils.setImage for the image view. setComponent records a dirty
 * bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * refreshes both views together whenever the component bit or the full-refresh bit is set.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OverviewComponetPhotoBindingImpl extends OverviewComponetPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OverviewComponetPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, as the private constructor reads them: 0 is the root LinearLayout, 1 the
        // image view and 2 the label text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OverviewComponetPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.componentLabel.setTag(null);
        this.componentSelectValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit 0x2 pending, so the first pass runs even with no
        // component and hands null to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the one setComponent notifies, is handled; other ids return false.
        if (11 == variableId) {
            setComponent((com.syrodex.mobile.database.room.model.ComponentWithElement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.syrodex.mobile.database.room.model.ComponentWithElement Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setComponent that arrives during the
            // pass leaves a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.model.ComponentWithElement component = mComponent;
        java.lang.String componentSelectValueComponentValue = null;
        java.lang.String componentLabelComponent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null component leaves both strings null, and they are still applied below.
                if (component != null) {
                    // read component.value
                    componentSelectValueComponentValue = component.getValue();


                    // read component.label
                    componentLabelComponent = component.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentLabel, componentLabelComponent);
            // The label and the image always update together, since the same 0x3 mask gates both.
            com.syrodex.mobile.utils.CommonBindingUtils.setImage(this.componentSelectValue, componentSelectValueComponentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
