/*
 * Binds header_layout_for_visit_details without any binding expressions: it maps the twelve views
 * into slots, clears the root's tag and otherwise keeps only the dirty-flag bookkeeping. Nothing
 * is observed, so onFieldChange always returns false, and executeBindings only clears the flags. A
 * header event passed through setHeaderEvent or setVariable is stored for getHeaderEvent and
 * changes no view.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class HeaderLayoutForVisitDetailsBindingImpl extends HeaderLayoutForVisitDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes; slots 1 to 11 are views found by id, and slot 0 is the root LinearLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMainLayout, 1);
        sViewsWithIds.put(R.id.cancelBtn, 2);
        sViewsWithIds.put(R.id.btnHeaderForVisitDetailsMenu, 3);
        sViewsWithIds.put(R.id.btnHeaderForVisitDetailsLeftArrow, 4);
        sViewsWithIds.put(R.id.tvHeaderForVisitDetailsMainText, 5);
        sViewsWithIds.put(R.id.countTxt, 6);
        sViewsWithIds.put(R.id.headerName, 7);
        sViewsWithIds.put(R.id.btnHeaderForVisitDetailsRightArrow, 8);
        sViewsWithIds.put(R.id.doneBtn, 9);
        sViewsWithIds.put(R.id.rightBtn, 10);
        sViewsWithIds.put(R.id.filterBadge, 11);
    }

    public HeaderLayoutForVisitDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderLayoutForVisitDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since no view reads a variable.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.llOuterLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2, the full-refresh bit, so one pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 17 is the only accepted variable; any other id returns false.
        if (17 == variableId) {
            setHeaderEvent((com.syrodex.mobile.events.HeaderClickEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderEvent(@Nullable com.syrodex.mobile.events.HeaderClickEvents HeaderEvent) {
        // Only stores the value; no dirty bit or rebind follows, because no view depends on it.
        this.mHeaderEvent = HeaderEvent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass just resets the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerEvent
        flag 1 (0x2L): null
    flag mapping end*/
}
