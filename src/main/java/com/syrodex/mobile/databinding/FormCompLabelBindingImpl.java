/*
 * Binds the form_comp_label layout and keeps the WebView label in step with the bound component.
 * setComponent stores the value, sets dirty bit 0x1, notifies property 11 and requests a rebind.
 * executeBindings then copies and clears the flags under the lock. It calls
 * ElementBindingUtils.designWebLabel when the component bit or the invalidate bit 0x8 is set.
 * setType and setScreen only store their values and set no bits.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE;
import com.syrodex.mobile.utils.ElementBindingUtils;
import com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN;

public class FormCompLabelBindingImpl extends FormCompLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only comp_instr has an id entry, at slot 2; the WebView at slot 1 and the root at slot 0
        // are picked up by mapBindings from their own tags, which the constructor clears.
        sViewsWithIds.put(R.id.comp_instr, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FormCompLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the label and the instruction text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FormCompLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (WebView) bindings[1]
            );
        this.componentLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, the invalidate bit, replacing any pending bits.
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
        boolean variableSet = true;
        // Each known id routes to its typed setter; the casts throw ClassCastException for a value
        // of the wrong type, and an unknown id returns false.
        if (11 == variableId) {
            setComponent((ComponentWithElement) variable);
        }
        else if (45 == variableId) {
            setType((COMPONENT_TYPE) variable);
        }
        else if (39 == variableId) {
            setScreen((ELEMENT_SCREEN) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable ComponentWithElement Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Bit 0x1 marks the component dirty before listeners hear of property 11 and a rebind
            // is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable COMPONENT_TYPE Type) {
        // No dirty bit is set, so changing only the type does not rerun the label binding.
        this.mType = Type;
    }
    @Override
    public void setScreen(@Nullable ELEMENT_SCREEN Screen) {
        // Also stored without a dirty bit; the screen plays no part in executeBindings.
        this.mScreen = Screen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setComponent arriving during the pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one value even if mComponent changes meanwhile.
        ComponentWithElement component = mComponent;

        // 0x9 is 0x1 | 0x8. After construction the flags are 0x8, so the first pass styles the
        // label even when no component was set, passing null.
        if ((dirtyFlags & 0x9L) != 0) {
                ElementBindingUtils.designWebLabel(this.componentLabel, component);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): type
        flag 2 (0x4L): screen
        flag 3 (0x8L): null
    flag mapping end*/
}
