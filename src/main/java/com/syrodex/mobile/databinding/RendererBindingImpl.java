/*
 * Binds the renderer layout to a FormViewViewModel. The view model's header is passed to an
 * included form header binding as its data, and the view model itself is passed to that binding as
 * its event target. Setters and change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the parts the set bits cover, before running the header's own pending bindings.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.formview.FormViewViewModel;

public class RendererBindingImpl extends RendererBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The root at 0 includes form_header, whose binding lands in slot 3,
        // and sViewsWithIds places the id-only views in slots 2, 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"form_header"},
            new int[] {3},
            new int[] {R.layout.form_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduction, 2);
        sViewsWithIds.put(R.id.layoutFrame, 4);
        sViewsWithIds.put(R.id.rendererRV, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    // Guardian flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RendererBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the six-entry array that the private constructor
        // unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RendererBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 is viewmodel.header and slot 1 is the
        // header binding. Slot 2 is optional, so when that view is absent the read binding is
        // null.
        super(bindingComponent, root, 2
            , (FormHeaderBinding) bindings[3]
            , (bindings[2] != null) ? ReadViewBinding.bind((View) bindings[2]) : null
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            );
        // Links the included header binding as a child, so its changes arrive in onFieldChange as
        // the FormHeaderBinding case.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by the
                // full-invalidation bit. Both masks in executeBindings include that bit.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts, since executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than 48 returns false and changes nothing.
        if (48 == variableId) {
            setViewmodel((FormViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable FormViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 makes the next pass re-read viewmodel.header and hand the view model to the
            // header as its event target.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the viewmodel.header registration made in executeBindings, and slot 1 is
            // the contained header binding.
            case 0 :
                return onChangeViewmodelHeader((Header) object, fieldId);
            case 1 :
                return onChangeHeader((FormHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelHeader(Header ViewmodelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(FormHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is in neither mask below, so in this class it only marks the binding as
                    // pending.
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
            // Flags are read and cleared in one locked step, so a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormViewViewModel viewmodel = mViewmodel;
        Header viewmodelHeader = null;

        // 0xd is 0x1|0x4|0x8. For example, if only viewmodel.header fired, dirtyFlags is 0x1. Then
        // 0x1 & 0xd is nonzero, so the header is re-read and re-sent, while 0x1 & 0xc is 0, so
        // setHeaderEvent is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.header
                    viewmodelHeader = viewmodel.header;
                }
                // Moves observation in slot 0 to the current header object, which is null when
                // there is no view model.
                updateRegistration(0, viewmodelHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.header.setData(viewmodelHeader);
        }
        // 0xc is 0x4|0x8, so only a new view model or a full invalidation resets the event target.
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setHeaderEvent(viewmodel);
        }
        // Runs the included header's pending bindings after its inputs were set above.
        executeBindingsOn(header);
    }
}
