/*
 * Binds the form_component_hidden layout. It maps a single slot, the root LinearLayout, and stores
 * the four variables passed through setVariable or the typed setters. No setter sets a dirty bit
 * or requests a rebind, and executeBindings only clears the flags. The values are therefore held
 * for the getters and never change a view.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.Constants.COMPONENT_TYPE;

public class FormComponentHiddenBindingImpl extends FormComponentHiddenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child view has an id to map; the root is still found through its own
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FormComponentHiddenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot, holding only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FormComponentHiddenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, the invalidate bit, replacing any pending bits.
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
        // The Boolean casts unbox, so a null value for ids 23 or 26 throws NullPointerException,
        // and a non-Boolean throws ClassCastException.
        if (23 == variableId) {
            setIsDashboardCaseField((Boolean) variable);
        }
        else if (11 == variableId) {
            setComponent((ComponentWithElement) variable);
        }
        else if (45 == variableId) {
            setType((COMPONENT_TYPE) variable);
        }
        else if (26 == variableId) {
            setIsVisitCaseField((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDashboardCaseField(boolean IsDashboardCaseField) {
        // Stored without a dirty bit; the flag has no effect on any view.
        this.mIsDashboardCaseField = IsDashboardCaseField;
    }
    @Override
    public void setComponent(@Nullable ComponentWithElement Component) {
        // Stored without a dirty bit or a rebind request.
        this.mComponent = Component;
    }
    @Override
    public void setType(@Nullable COMPONENT_TYPE Type) {
        this.mType = Type;
    }
    @Override
    public void setIsVisitCaseField(boolean IsVisitCaseField) {
        this.mIsVisitCaseField = IsVisitCaseField;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; there are no view updates to make.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDashboardCaseField
        flag 1 (0x2L): component
        flag 2 (0x4L): type
        flag 3 (0x8L): isVisitCaseField
        flag 4 (0x10L): null
    flag mapping end*/
}
