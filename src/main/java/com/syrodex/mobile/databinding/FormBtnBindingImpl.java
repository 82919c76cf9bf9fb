/*
 * Binds the form_btn layout. It maps the root and five id-tagged child views into a six-slot
 * array, passes them to FormBtnBinding, and tracks state in one dirty-flag long. setData only
 * stores the FormButton: it sets no dirty bit and requests no rebind. executeBindings just clears
 * the flags and updates no view. onFieldChange marks bit 0 when the observed FormButton reports
 * field id 0.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.model.FormButton;

public class FormBtnBindingImpl extends FormBtnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the bindings array; slot 0 is the root, which
        // needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formLayout, 1);
        sViewsWithIds.put(R.id.form, 2);
        sViewsWithIds.put(R.id.inactive, 3);
        sViewsWithIds.put(R.id.formStatus, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    public FormBtnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FormBtnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, matching the single observed field routed in onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[5]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.formLayoutLLRoot.setTag(null);
        setRootTag(root);
        // Runs in the constructor so the first pass is scheduled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the invalidate bit
                // alone, 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; there are no child bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is recognised; any other returns false, so a caller can tell the variable
        // does not belong to this layout.
        if (13 == variableId) {
            setData((FormButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable FormButton Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((FormButton) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(FormButton Data, int fieldId) {
        // Only field id 0 marks the data dirty; any other property change on the FormButton is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading mData or touching a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
