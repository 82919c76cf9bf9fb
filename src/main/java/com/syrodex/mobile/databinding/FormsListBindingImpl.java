/*
 * Implements the forms list binding by wiring the FormsViewModel into the included header layout
 * binding and keeping both bindings in step. The dirty bits are 0x1 for a header layout change,
 * 0x2 for a change to the view model's header object, 0x4 for a new view model and 0x8 for a full
 * invalidation. In a pass, executeBindings reads viewmodel.header, registers it as observed field
 * 1 and passes it to headerLayout.setData. It then passes the view model to setHeaderEvent and
 * runs the header's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * act on headerLayout.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.forms.FormsViewModel;

public class FormsListBindingImpl extends FormsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes header_layout, whose binding goes into slot 1. Slots 2 and 3
        // are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {1},
            new int[] {R.layout.header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permissionText, 2);
        sViewsWithIds.put(R.id.compFroms, 3);
    }

    private long mDirtyFlags = -1L;
    public FormsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 watches headerLayout and field 1 watches viewmodel.header, as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.syrodex.mobile.databinding.HeaderLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.forms.setTag(null);
        // Links headerLayout to this binding as a contained child binding.
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xe and 0xc, so the next pass sends both the header and
                // the view model. The header binding is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending for this binding too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id routed to setViewmodel. Other ids return false.
        if (48 == variableId) {
            setViewmodel((FormsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable FormsViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model sends its header again as well as
            // itself.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.syrodex.mobile.databinding.HeaderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelHeader((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(HeaderLayoutBinding HeaderLayout, int fieldId) {
        // fieldId 0 means the whole object changed. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(Header ViewmodelHeader, int fieldId) {
        // Example: bit 0x2 passes the 0xe test but not the 0xc test, so a change to the header
        // object sends it to setData again while setHeaderEvent is skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.forms.FormsViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // 0xe = 0x2 | 0x4 | 0x8, meaning the header object changed, a new view model arrived, or a
        // full refresh was requested.
        if ((dirtyFlags & 0xeL) != 0) {


            // With a null view model the header stays null, so headerLayout receives null data and
            // any earlier header is no longer observed.
            if (viewmodel != null) {
                // read viewmodel.header
                viewmodelHeader = viewmodel.header;
            }
            // Moves observation to the current header object, so a later change to it reaches
            // onChangeViewmodelHeader.
            updateRegistration(1, viewmodelHeader);


            if ((dirtyFlags & 0xeL) != 0) {

                this.headerLayout.setData(viewmodelHeader);
            }
        }
        // 0xc = 0x4 | 0x8, so only a new view model or a full refresh sends it again as the
        // header's event handler.
        if ((dirtyFlags & 0xcL) != 0) {

                this.headerLayout.setHeaderEvent(viewmodel);
        }
        // Runs headerLayout's pending bindings now, after the setters above, so both bindings
        // update in the same pass.
        executeBindingsOn(headerLayout);
    }
}
