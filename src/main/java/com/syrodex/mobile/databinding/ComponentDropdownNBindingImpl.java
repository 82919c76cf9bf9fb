/*
 * Pushes the dropdown row's values onto its views: each setter records its value, sets a dirty bit
 * and requests a rebind, and executeBindings later writes only the dirty values to the radio
 * button and text view. Bit 0x1 marks selection, 0x2 marks text and 0x4 marks a full refresh. The
 * constructor sets 0x4 through invalidateAll, so the first pass writes both views.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ComponentDropdownNBindingImpl extends ComponentDropdownNBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ComponentDropdownNBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's three views into an array: index 0 is the root LinearLayout, 1 the
        // text view, 2 the radio button; no includes or id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentDropdownNBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below has nothing to react to and
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionRadio.setTag(null);
        this.optionTxt.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both views reflect the initial null text and null selection.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: bit 0x4 alone is enough because both
                // masks in executeBindings include it.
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
        // 40 and 44 are the same ids that setSelection and setText pass to notifyPropertyChanged;
        // any other id leaves the binding untouched and returns false.
        if (40 == variableId) {
            setSelection((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelection(@Nullable Boolean Selection) {
        // The field is written before the flag so the next executeBindings reads the new value;
        // notifyPropertyChanged then informs listeners of id 40.
        this.mSelection = Selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
            // Copying and clearing the flags under the lock means a setter called during the bind
            // marks new work for the next pass instead of having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selection = mSelection;
        java.lang.String text = mText;
        boolean selectionGetValue = false;
        // 0x5 means selection or full refresh; 0x6 means text or full refresh. Example: after
        // setText alone the flags are 0x2, so 0x5 gives 0 and the radio button is left alone,
        // while 0x6 gives 2 and the text is rewritten.
        long dirtyFlagsAndBrSelectionForComponentDropDownNVm = dirtyFlags & 0x5L;
        long dirtyFlagsAndBrTextForComponentDropDownNVm = dirtyFlags & 0x6L;

            // safeUnbox turns a null selection into false, so a row with no selection value shows
            // unchecked.
            if (dirtyFlagsAndBrSelectionForComponentDropDownNVm != 0) {
                // read selection
                selectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(selection);
            }
        if ((dirtyFlagsAndBrSelectionForComponentDropDownNVm) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.optionRadio, selectionGetValue);
        }
        if ((dirtyFlagsAndBrTextForComponentDropDownNVm) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionTxt, text);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
