/*
 * Shows a paragraph form component. It picks the displayed text from the component's value or its
 * defaults, and styles the label, instructions and inner RelativeLayout through
 * ElementBindingUtils. Setters record bits 0x1, 0x2 and 0x4 in mDirtyFlags and request a rebind.
 * executeBindings takes and clears that mask, adds derived bits 0x10 to 0x80 to a local copy to
 * decide which fields to read, and then applies only the view updates whose inputs changed.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FormComponentParaBindingImpl extends FormComponentParaBinding {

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
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FormComponentParaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, as the casts below show: 0 is the root LinearLayout, 1 the RelativeLayout
        // given to designBaseLayout, 2 the label, 3 the instructions and 4 the paragraph text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FormComponentParaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.compInstr.setTag(null);
        this.componentEditPara.setTag(null);
        this.componentLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies in masks 0x9, 0xb and 0xf, so the first pass computes the text
        // and runs all three design calls.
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
            // The component is the only input to the text, so bit 0x1 lies in every mask.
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
            // Bit 0x4 lies only in mask 0xf, so a tenant-admin change reruns designBaseLayout and
            // nothing else.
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
        java.lang.String componentCompositeValue = null;
        boolean componentCompositeValueNotEmpty = false;
        boolean isTenantAdmin = mIsTenantAdmin;
        boolean componentElementIdLongZeroJavaLangLong0 = false;
        java.lang.Long componentElementId = null;
        java.lang.String componentDefaultValues = null;
        java.lang.String componentDefaultValues2 = null;
        java.lang.String componentEditParaText = null;

        // The text is recomputed only when the component changed or on a full invalidate; a screen
        // change alone keeps the old text.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null component every read stays null, so the text that is finally set is
            // null.
            if (component != null) {
                // read component.value
                componentCompositeValue = component.getValue();
            }


            // read !TextUtils.isEmpty(component.value)
            componentCompositeValueNotEmpty = !android.text.TextUtils.isEmpty(componentCompositeValue);
            // Derived bit 0x20 marks a non-empty value. Bit 0x10 marks an empty one and unlocks
            // the fallback reads below. These bits live only in the local copy, never in
            // mDirtyFlags.
            if ((dirtyFlags & 0x9L) != 0) {
                if (componentCompositeValueNotEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            {
                // safeUnbox turns a null elementId into 0, so a missing id counts as not positive.
                if (component != null) {
                    // read component.elementId
                    componentElementId = component.getElementId();
                }


                // read (component.elementId) > (0)
                componentElementIdLongZeroJavaLangLong0 = (androidx.databinding.ViewDataBinding.safeUnbox(componentElementId) > 0L) ? true : false;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (componentElementIdLongZeroJavaLangLong0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // Bit 0x40 means elementId is not positive, which is the only case that needs
        // defaultValues.
        if ((dirtyFlags & 0x40L) != 0) {

                    if (component != null) {
                        // read component.defaultValues
                        componentDefaultValues = component.getDefaultValues();
                    }
        }
        // Example: a value of "" with elementId 7 gives bits 0x10 and 0x80, so the text is the
        // empty string. A null value with a null elementId gives 0x10 and 0x40, so the text is
        // defaultValues.
        if ((dirtyFlags & 0x10L) != 0) {

            {
                // read (component.elementId) > (0) ? "" : component.defaultValues
                componentDefaultValues2 = ((componentElementIdLongZeroJavaLangLong0) ? ("") : (componentDefaultValues));
            }
        }
        // With a non-empty value such as "Hello", the text is "Hello" and the elementId and
        // defaultValues reads are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // read !TextUtils.isEmpty(component.value) ? component.value : ...
            componentEditParaText = ((componentCompositeValueNotEmpty) ? (componentCompositeValue) : (componentDefaultValues2));
        }

        if ((dirtyFlags & 0x9L) != 0) {

                    TextViewBindingAdapter.setText(this.componentEditPara, componentEditParaText);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                    com.syrodex.mobile.utils.ElementBindingUtils.designInstructions(this.compInstr, component, screen);
                    com.syrodex.mobile.utils.ElementBindingUtils.designLabel(this.componentLabel, component, screen);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                    // The inner RelativeLayout, not the root, receives the base-layout styling.
                    com.syrodex.mobile.utils.ElementBindingUtils.designBaseLayout(this.mboundView1, component, screen, isTenantAdmin);
        }
    }
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): screen
        flag 2 (0x4L): isTenantAdmin
        flag 3 (0x8L): null
        flag 4 (0x10L): !TextUtils.isEmpty(component.value) ? component.value : ... == false
        flag 5 (0x20L): !TextUtils.isEmpty(component.value) ? component.value : ... == true
        flag 6 (0x40L): (component.elementId) > (0) ? "" : component.defaultValues == false
        flag 7 (0x80L): (component.elementId) > (0) ? "" : component.defaultValues == true
    flag mapping end*/
}
