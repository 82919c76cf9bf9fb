/*
 * Implements the section binding. The component and screen variables are passed through
 * ElementBindingUtils into the section's instructions text and label. The children LinearLayout
 * and RecyclerView are only located by id and receive no bound values here. Setters record a bit
 * in mDirtyFlags under the object lock and request a rebind; executeBindings snapshots and clears
 * the bits and redraws both texts when a relevant bit is set. The type variable is stored, but no
 * view depends on it.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class FormComponentSectionBindingImpl extends FormComponentSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.section_children_layout, 3);
        // These two views have ids but no binding expressions, so they are found by id at slots 3
        // and 4; slots 1 and 2 are the tagged text views and slot 0 the root.
        sViewsWithIds.put(R.id.Rv_section_children, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormComponentSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormComponentSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no variable is observed for its own property changes,
        // which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.compInstr.setTag(null);
        this.componentLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so both texts are drawn on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidate bit and is part of the 0xb mask in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // An id matching a setter casts the value, throwing ClassCastException on a wrong type; an
        // unknown id sets nothing and returns false.
        boolean variableSet = true;
        if (11 == variableId) {
            setComponent((com.syrodex.mobile.database.room.model.ComponentWithElement) variable);
        }
        else if (39 == variableId) {
            setScreen((com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN) variable);
        }
        else if (45 == variableId) {
            setType((com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE) variable);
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
    public void setScreen(@Nullable com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN Screen) {
        this.mScreen = Screen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE Type) {
        // Stores only: bit 0x4 is never raised, and mask 0xb leaves it out anyway, so a type
        // change alone causes no redraw.
        this.mType = Type;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing while holding the lock keeps any bit set by a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.model.ComponentWithElement component = mComponent;
        com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN screen = mScreen;
        // 0xb is component, screen and full invalidate. After setScreen alone, dirty is 0x2 and
        // 0x2 & 0xb is 2, so both the instructions and the label are redrawn, since both calls
        // read the same two values.
        if ((dirtyFlags & 0xbL) != 0) {
            com.syrodex.mobile.utils.ElementBindingUtils.designInstructions(this.compInstr, component, screen);
            com.syrodex.mobile.utils.ElementBindingUtils.designLabel(this.componentLabel, component, screen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): screen
        flag 2 (0x4L): type
        flag 3 (0x8L): null
    flag mapping end*/
}
