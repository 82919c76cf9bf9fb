/*
 * Connects help_center's included form header to a HelpCenterViewModel through a set of dirty
 * bits. Setters and change callbacks set bits under the object's lock and request a rebind.
 * executeBindings then takes and clears the bits in one step and pushes only the affected values
 * into the included header binding. An observer is kept on the view model's header object, so
 * changes inside that object also trigger a rebind. The included header binding is invalidated,
 * checked and rebound together with this one.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;
import com.syrodex.mobile.model.Header;
import com.syrodex.mobile.ui.helpcenter.HelpCenterViewModel;

/**
 * Passes the view model's header, and the view model as its click handler, to the included form
 * header. The help list is found by id and filled by the activity.
 */
@SuppressWarnings("unchecked")
public class HelpCenterBindingImpl extends HelpCenterBinding  {

    /**
     * Puts the form_header include in slot 1 of the three-slot bindings array, with the root
     * layout in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"form_header"}
            , new int[] {1}
            , new int[] {com.syrodex.mobile.R.layout.form_header});
        // lstHelp has no expression, so it is found by its id and stored in slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lstHelp, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the view model's header object and 1 is the included
        // header binding.
        super(bindingComponent, root, 2
            , (com.syrodex.mobile.databinding.FormHeaderBinding) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation bit, so the first executeBindings pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than adds to, any pending bits. Bit 0x8 alone passes both masks
                // in executeBindings, so every value is rebound.
                mDirtyFlags = 0x8L;
        }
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the viewmodel variable id. Any other id is refused by returning false.
        if (48 == variableId) {
            setViewmodel((com.syrodex.mobile.ui.helpcenter.HelpCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syrodex.mobile.ui.helpcenter.HelpCenterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included header binding the same lifecycle owner as this one.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelHeader(((com.syrodex.mobile.model.Header) object), fieldId);
            case 1 :
                return onChangeHeader(((com.syrodex.mobile.databinding.FormHeaderBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Called for the view model's header object registered as local field 0. Only field id 0 marks
     * bit 0x1; other field ids are ignored and return false.
     */
    private boolean onChangeViewmodelHeader(com.syrodex.mobile.model.Header ViewmodelHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 records a change reported by the included binding. No mask in executeBindings tests
     * it, and the included binding is rebound on every pass anyway.
     */
    private boolean onChangeHeader(com.syrodex.mobile.databinding.FormHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.ui.helpcenter.HelpCenterViewModel viewmodel = mViewmodel;
        com.syrodex.mobile.model.Header viewmodelHeader = null;

        // Mask 0xd covers a header change, a new view model or a full invalidation. Example:
        // setViewmodel leaves 0x4, and 0x4 & 0xd is nonzero, so the header is re-read and
        // re-observed. A header-only change leaves 0x1, which passes this mask but not 0xc.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    viewmodelHeader = viewmodel.header;
                }
                // Moves the observer from the old header object to the current one, or drops it
                // when the view model or its header is null.
                updateRegistration(0, viewmodelHeader);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.header.setData(viewmodelHeader);
        }
        // Mask 0xc means the click handler is reset only for a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setHeaderEvent(viewmodel);
        }
        // Runs the included header's pending bindings right away, after its data and handler are
        // set.
        executeBindingsOn(this.header);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.header
        flag 1 (0x2L): header
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
