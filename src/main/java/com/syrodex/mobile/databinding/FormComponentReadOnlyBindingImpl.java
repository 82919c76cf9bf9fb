/*
 * Binds a read-only form component row. A ComponentWithElement, a screen value and a read-only
 * flag are passed through ElementBindingUtils into an instructions text, a label and a value text
 * inside a LinearLayout root. Each setter stores its value, sets its bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears all bits at once and
 * redraws only the views whose masks they hit. The type variable is stored but reaches no view.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class FormComponentReadOnlyBindingImpl extends FormComponentReadOnlyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only baseLayout is found by id, at slot 4 of the five-slot array; slots 1 to 3 hold the
        // views with binding expressions and slot 0 the root.
        sViewsWithIds.put(R.id.baseLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormComponentReadOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormComponentReadOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on each bound view and on the root after mapBindings has located them.
        this.compInstr.setTag(null);
        this.componentEditPara.setTag(null);
        this.componentLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings draws all three views even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is in both masks of executeBindings, so it
                // alone forces every view to redraw.
                mDirtyFlags = 0x10L;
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
        // Each id selects a typed setter, and a value of the wrong class throws
        // ClassCastException; an unknown id sets nothing and returns false.
        if (11 == variableId) {
            setComponent((com.syrodex.mobile.database.room.model.ComponentWithElement) variable);
        }
        else if (39 == variableId) {
            setScreen((com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN) variable);
        }
        else if (24 == variableId) {
            // The Boolean is unboxed into setIsReadOnlyForm's boolean parameter, so a null value
            // for this id throws NullPointerException.
            setIsReadOnlyForm((java.lang.Boolean) variable);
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
    public void setIsReadOnlyForm(boolean IsReadOnlyForm) {
        this.mIsReadOnlyForm = IsReadOnlyForm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE Type) {
        // Only stores the value: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it, so a new type alone changes nothing on
        // screen.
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
            // Reading and zeroing under the same lock means a setter running meanwhile keeps its
            // bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.model.ComponentWithElement component = mComponent;
        com.syrodex.mobile.utils.ElementBindingUtils.ELEMENT_SCREEN screen = mScreen;
        boolean isReadOnlyForm = mIsReadOnlyForm;
        // Mask 0x13 is component, screen and the full-invalidate bit; after only
        // setIsReadOnlyForm, dirty is 0x4, and 0x4 & 0x13 is 0, so the instructions and label stay
        // as they are.
        if ((dirtyFlags & 0x13L) != 0) {
            com.syrodex.mobile.utils.ElementBindingUtils.designInstructions(this.compInstr, component, screen);
            com.syrodex.mobile.utils.ElementBindingUtils.designLabel(this.componentLabel, component, screen);
        }
        // Mask 0x17 adds the read-only bit, so with dirty 0x4 only the value field is redrawn,
        // using the new flag.
        if ((dirtyFlags & 0x17L) != 0) {
            com.syrodex.mobile.utils.ElementBindingUtils.designValueField(this.componentEditPara, component, screen, isReadOnlyForm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): screen
        flag 2 (0x4L): isReadOnlyForm
        flag 3 (0x8L): type
        flag 4 (0x10L): null
    flag mapping end*/
}
