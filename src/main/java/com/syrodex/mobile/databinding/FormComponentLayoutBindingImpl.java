/*
 * Binds a form component's data to four child views under a LinearLayout root. Setters store a
 * value, set a bit in the shared mDirtyFlags mask and request a rebind. executeBindings later
 * reads and clears that mask under the instance lock, then calls only the ElementBindingUtils
 * design methods whose inputs changed. The constructor maps five views from the root and forces a
 * full first pass.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FormComponentLayoutBindingImpl extends FormComponentLayoutBinding {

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

    public FormComponentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root: slot 0 is the root LinearLayout, and
        // slots 1 to 4 are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormComponentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero, which matches onFieldChange never observing anything.
        // bindings[1] must be a LinearLayout and bindings 2 to 4 TextViews, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.baseLayout.setTag(null);
        this.compInstr.setTag(null);
        this.componentLabel.setTag(null);
        this.componentSelectValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with the single bit 0x20.
        // Every mask in executeBindings contains 0x20, so the first pass runs all four design
        // calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are dropped; 0x20 alone
                // already selects every branch.
                mDirtyFlags = 0x20L;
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

    /**
     * Dispatches on numeric variable ids, and an unknown id returns false with nothing changed.
     * For ids 25 and 24, a null value throws NullPointerException when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setComponent((com.syrodex.mobile.database.room.model.ComponentWithElement) variable);
        }
        else if (39 == variableId) {
            setScreen((com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN) variable);
        }
        else if (25 == variableId) {
            setIsTenantAdmin((boolean) variable);
        }
        else if (24 == variableId) {
            setIsReadOnlyForm((boolean) variable);
        }
        else if (45 == variableId) {
            setType((com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable com.syrodex.mobile.database.room.model.ComponentWithElement Component) {
        this.mComponent = Component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setScreen(@Nullable com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setIsTenantAdmin(boolean IsTenantAdmin) {
        this.mIsTenantAdmin = IsTenantAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setIsReadOnlyForm(boolean IsReadOnlyForm) {
        this.mIsReadOnlyForm = IsReadOnlyForm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Stores the value without setting a dirty bit, notifying or requesting a rebind, and
     * executeBindings never reads mType, so this call alone changes nothing on screen.
     */
    public void setType(@Nullable com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE Type) {
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A setter that runs during the pass
        // therefore sets fresh bits and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.model.ComponentWithElement component = mComponent;
        com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN screen = mScreen;
        boolean isTenantAdmin = mIsTenantAdmin;
        boolean isReadOnlyForm = mIsReadOnlyForm;

        // Example: after setComponent or setScreen the mask is 0x1 or 0x2, which meets 0x27, 0x23
        // and 0x2b, so all three branches run. After setIsTenantAdmin the mask is 0x4 and only
        // this branch runs. After setIsReadOnlyForm it is 0x8 and only the 0x2b branch runs.
        if ((dirtyFlags & 0x27L) != 0) {
                    com.syrodex.mobile.utils.ElementBindingUtils.designBaseLayout(this.baseLayout, component, screen, isTenantAdmin);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                    com.syrodex.mobile.utils.ElementBindingUtils.designInstructions(this.compInstr, component, screen);
                    com.syrodex.mobile.utils.ElementBindingUtils.designLabel(this.componentLabel, component, screen);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
                    com.syrodex.mobile.utils.ElementBindingUtils.designValueField(this.componentSelectValue, component, screen, isReadOnlyForm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): screen
        flag 2 (0x4L): isTenantAdmin
        flag 3 (0x8L): isReadOnlyForm
        flag 4 (0x10L): type
        flag 5 (0x20L): null
    flag mapping end*/
}
