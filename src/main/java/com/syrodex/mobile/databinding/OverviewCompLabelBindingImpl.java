/*
 * Concrete binding for overview_comp_label that shows a ComponentWithElement's label in the web
 * view. Setting the component sets a dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the object's lock. When the component bit or the full-refresh bit is
 * set, it pushes the label through CommonBindingUtils.loadDataInWebview.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

public class OverviewCompLabelBindingImpl extends OverviewCompLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the comp_instr id to slot 2, so mapBindings puts that text view where the
        // constructor reads it as compInstr.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comp_instr, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OverviewCompLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a three-slot array: 0 is the root LinearLayout, 1 the web view, 2 the id-mapped
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OverviewCompLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.componentLabel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit 0x2 pending, so the first pass loads the web view even
        // before any component is set.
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
        // Only variable id 11, the one setComponent notifies, is accepted; any other id returns
        // false and changes nothing.
        if (11 == variableId) {
            setComponent((com.syrodex.mobile.database.room.model.ComponentWithElement) variable);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setComponent that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.database.room.model.ComponentWithElement component = mComponent;
        java.lang.String componentLabelComponent = null;

        // 0x3 matches either the component bit or the full-refresh bit. A null component leaves
        // the label null, and that null is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (component != null) {
                    // read component.label
                    componentLabelComponent = component.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.syrodex.mobile.utils.CommonBindingUtils.loadDataInWebview(this.componentLabel, componentLabelComponent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
