/*
 * Concrete binding for overview_component_text that writes a component's label into one text view
 * and its value into the other. The value is formatted with Utility.getOverViewDate when the type
 * is COMPONENT_TYPE.Date. Each setter ORs in its own dirty bit and requests a rebind.
 * executeBindings snapshots the bits, recomputes only the expressions they affect and applies
 * them. The setters can be called in either order, since both only add bits until the next pass.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;

public class OverviewComponentTextBindingImpl extends OverviewComponentTextBinding {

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

    public OverviewComponentTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OverviewComponentTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.componentEditPara.setTag(null);
        this.componentLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and both masks that gate view updates, 0x5 and 0x7,
                // include it, so the first pass sets both texts.
                mDirtyFlags = 0x4L;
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
        // 11 routes to setComponent and 45 to setType; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setComponent((com.syrodex.mobile.database.room.model.ComponentWithElement) variable);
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
    public void setType(@Nullable com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.model.ComponentWithElement component = mComponent;
        boolean typeDate = false;
        com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE type = mType;
        java.lang.String componentLabelComponent = null;
        java.lang.String componentEditParaComponentValue = null;
        java.lang.String utilityGetOverViewDateComponentValue = null;
        java.lang.String componentEditParaTypeDateComponentValue = null;

        // The label is recomputed only for the component bit or the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (component != null) {
                    // read component.label
                    componentLabelComponent = component.getLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                // read type == COMPONENT_TYPE.Date
                typeDate = (type) == (Constants.COMPONENT_TYPE.Date);
                // Sets a local branch bit: 0x10 on the Date path, 0x8 otherwise. These bits are
                // never written back to mDirtyFlags and only steer the reads below; a null type
                // compares unequal and takes the 0x8 path.
                if((dirtyFlags & 0x7L) != 0) {
                    if(typeDate) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // Entered whenever the block above set a branch bit. Example: setType(Date) alone gives
        // 0x2, which becomes 0x12 here, so component.value is read and then formatted.
        if ((dirtyFlags & 0x18L) != 0) {

                if (component != null) {
                    // read component.value
                    componentEditParaComponentValue = component.getValue();
                }
                // Formatting runs only on the Date branch; with a null component the value stays
                // null and that null goes to getOverViewDate.
                if ((dirtyFlags & 0x10L) != 0) {
                    // read Utility.getOverViewDate(component.value)
                    utilityGetOverViewDateComponentValue = Utility.getOverViewDate(componentEditParaComponentValue);
                }
        }
        // Picks the formatted text on the Date path and the raw value otherwise.
        if ((dirtyFlags & 0x7L) != 0) {

                // read type == COMPONENT_TYPE.Date ? Utility.getOverViewDate(component.value) : component.value
                componentEditParaTypeDateComponentValue = (typeDate) ? utilityGetOverViewDateComponentValue : componentEditParaComponentValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value view updates for any of the three input bits, while the label below
            // updates only for the component bit or the full-refresh bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentEditPara, componentEditParaTypeDateComponentValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.componentLabel, componentLabelComponent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): type
        flag 2 (0x4L): null
        flag 3 (0x8L): type == COMPONENT_TYPE.Date is false
        flag 4 (0x10L): type == COMPONENT_TYPE.Date is true
    flag mapping end*/
}
