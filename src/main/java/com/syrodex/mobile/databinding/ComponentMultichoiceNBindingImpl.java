/*
 * Fills a multiple-choice row from its MultiSelectItem. setMultiSelectItem stores the item, sets
 * bit 0x1 and requests a rebind, and executeBindings then copies the item's value to the text view
 * and its selected state to the check box. Bit 0x2 is the full refresh set by invalidateAll, which
 * the constructor calls so the first pass runs.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ComponentMultichoiceNBindingImpl extends ComponentMultichoiceNBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentMultichoiceNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the text view, 2 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentMultichoiceNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so changes inside the item are not watched; the row updates only
        // when setMultiSelectItem is called again.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionCheck.setTag(null);
        this.optionTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x2, which the single mask 0x3 in executeBindings
                // includes.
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
        // 30 is the id that setMultiSelectItem passes to notifyPropertyChanged; other ids return
        // false.
        if (30 == variableId) {
            setMultiSelectItem((com.syrodex.mobile.adapters.MultiChoiceComponentAdapter.MultiSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiSelectItem(@Nullable com.syrodex.mobile.adapters.MultiChoiceComponentAdapter.MultiSelectItem MultiSelectItem) {
        this.mMultiSelectItem = MultiSelectItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field was registered, so no change can come from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so a setter running during the pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.adapters.MultiChoiceComponentAdapter.MultiSelectItem multiSelectItem = mMultiSelectItem;
        java.lang.String multiSelectItemValue = null;
        boolean multiSelectItemIsSelected = false;
        // 0x3 covers both an item change and a full refresh; with either bit set, both views are
        // rewritten together.
        long dirtyFlagsAndBrMultiSelectItemForComponentMultiChoiceNVm = dirtyFlags & 0x3L;
        if (dirtyFlagsAndBrMultiSelectItemForComponentMultiChoiceNVm != 0) {




                // A null item leaves the text null and the selection false, so the row shows no
                // text and an unchecked box.
                if (multiSelectItem != null) {
                    // read multiSelectItem.value
                    multiSelectItemValue = multiSelectItem.getValue();
                    // read multiSelectItem.isSelected()
                    multiSelectItemIsSelected = multiSelectItem.isSelected();
                }
        }
        if (dirtyFlagsAndBrMultiSelectItemForComponentMultiChoiceNVm != 0) {

            // Check state and text come from the same item in one pass, so they always match after
            // a bind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionCheck, multiSelectItemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTxt, multiSelectItemValue);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
