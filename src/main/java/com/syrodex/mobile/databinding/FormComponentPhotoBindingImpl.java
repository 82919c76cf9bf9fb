/*
 * Shows a photo form component. It loads the component's image, styles the label, instructions and
 * inner LinearLayout through ElementBindingUtils, and hides the limit message for signature
 * components. Setters set bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, then reruns only the view
 * updates whose inputs changed.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FormComponentPhotoBindingImpl extends FormComponentPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FormComponentPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the inner LinearLayout for designBaseLayout, 2
        // the label, 3 the instructions, 4 the limit message and 5 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FormComponentPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.compInstr.setTag(null);
        this.componentLabel.setTag(null);
        this.componentSelectValue.setTag(null);
        this.limitMessage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies in masks 0x9, 0xb and 0xf, so the first pass loads the image,
        // sets the limit message and runs both design paths.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setComponent((com.syrodex.mobile.database.room.model.ComponentWithElement) variable);
        } else if (39 == variableId) {
            setScreen((com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN) variable);
        } else if (25 == variableId) {
            // A null value throws NullPointerException when it is unboxed to boolean.
            setIsTenantAdmin((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComponent(@Nullable com.syrodex.mobile.database.room.model.ComponentWithElement Component) {
        this.mComponent = Component;
        synchronized (this) {
            // Bit 0x1 lies in every mask, so a new component reloads the image and redraws every
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setScreen(@Nullable com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN Screen) {
        this.mScreen = Screen;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public void setIsTenantAdmin(boolean IsTenantAdmin) {
        this.mIsTenantAdmin = IsTenantAdmin;
        synchronized (this) {
            // Bit 0x4 lies only in mask 0xf, so this setter reruns designBaseLayout alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.model.ComponentWithElement component = mComponent;
        com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN screen = mScreen;
        int limitMessageVISIBLEGONE = 0;
        java.lang.Boolean componentTypeSignatureJavaLangString = false;
        boolean isTenantAdmin = mIsTenantAdmin;
        com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE valueOfComponentType = null;
        java.lang.String componentType = null;

        // Whenever the inner 0x9 test holds, the outer 0xf test holds too, because 0x9 is a subset
        // of 0xf. Only the 0x9 test decides whether the type is read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                {
                    if (component != null) {
                        // read component.type
                        componentType = component.getType();
                    }
                    // read com.syrodex.mobile.database.util.Utility.valueOf(component.type)
                    valueOfComponentType = com.syrodex.mobile.database.util.Utility.valueOf(componentType);


                    // read (com.syrodex.mobile.database.util.Utility.valueOf(component.type)) == (com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE.Signature)
                    componentTypeSignatureJavaLangString = (valueOfComponentType) == (com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE.Signature);
                }
                // Derived bits 0x20 and 0x10 go only into the local copy and are not read again in
                // this pass. Example: a Signature component gives View.GONE for the limit message,
                // and any other type gives View.VISIBLE.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (componentTypeSignatureJavaLangString) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read (com.syrodex.mobile.database.util.Utility.valueOf(component.type)) == (com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE.Signature) ? View.GONE : View.VISIBLE
                limitMessageVISIBLEGONE = ((componentTypeSignatureJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

                    com.syrodex.mobile.utils.ElementBindingUtils.designInstructions(this.compInstr, component, screen);
                    com.syrodex.mobile.utils.ElementBindingUtils.designLabel(this.componentLabel, component, screen);
        }
        // The image and limit message depend only on the component, so a screen or tenant-admin
        // change leaves them as they are.
        if ((dirtyFlags & 0x9L) != 0) {

                    com.syrodex.mobile.utils.ElementBindingUtils.setImage(this.componentSelectValue, component);
            this.limitMessage.setVisibility(limitMessageVISIBLEGONE);
        }
        // Example: after setScreen the mask is 0x2, so the label, instructions and base layout
        // redraw but the image is not reloaded.
        if ((dirtyFlags & 0xfL) != 0) {

                    com.syrodex.mobile.utils.ElementBindingUtils.designBaseLayout(this.mboundView1, component, screen, isTenantAdmin);
        }
    }
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): screen
        flag 2 (0x4L): isTenantAdmin
        flag 3 (0x8L): null
        flag 4 (0x10L): Utility.valueOf(component.type) == COMPONENT_TYPE.Signature ? View.GONE : View.VISIBLE == false
        flag 5 (0x20L): Utility.valueOf(component.type) == COMPONENT_TYPE.Signature ? View.GONE : View.VISIBLE == true
    flag mapping end*/
}
