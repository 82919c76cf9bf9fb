/*
 * Implements the PIN dialog binding, which has no variables. The constructor maps seven id-mapped
 * views plus the ScrollView root into an eight-slot array and hands them to the parent. Its dirty
 * flags only record that a first pass is pending. executeBindings clears them and writes nothing
 * to the views, and setVariable returns true for any id without storing anything.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class FormSbmPinDialogBindingImpl extends FormSbmPinDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root ScrollView, which is found through its tag rather than an
        // id.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.dialog_msg, 3);
        sViewsWithIds.put(R.id.pinLy, 4);
        sViewsWithIds.put(R.id.pwd, 5);
        sViewsWithIds.put(R.id.ok, 6);
        sViewsWithIds.put(R.id.logOut, 7);
    }
    /**
     * Root view from slot 0, kept private, unlike the id-mapped views exposed by the parent class.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    private long mDirtyFlags = -1L;
    public FormSbmPinDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FormSbmPinDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It keeps hasPendingBindings true until the first
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
