/*
 * Connects the done button to a click handler. The constructor builds one OnClickListener with
 * source id 1 that calls back into this binding. executeBindings attaches that listener only on
 * full invalidation. Each click then reads mHeaderEvent at that moment, so setHeaderEvent changes
 * what a click does without attaching the listener again. The search field is held only as a view,
 * with nothing bound to it.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrodex.mobile.R;

/**
 * Clicks on the done button go to headerEvent.onRightClick. Dirty bits: 0x1 headerEvent and 0x2
 * a full invalidation, which also installs the click listener.
 */
public class HeaderSearchBindingImpl extends HeaderSearchBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // searchTxt has an id but no expression, so it is mapped to slot 2 only to fill the
        // constructor argument.
        sViewsWithIds.put(R.id.searchTxt, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HeaderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, done button 1 and search view 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeaderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.SearchView) bindings[2]
            );
        this.btnDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        // The listener is created before invalidateAll, so the first pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on, and it attaches the click
                // listener.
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
        // 17 is the id that setHeaderEvent also reports to notifyPropertyChanged. Any other id
        // returns false.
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
        this.mHeaderEvent = HeaderEvent;
        synchronized(this) {
            // executeBindings does not check 0x1. A new handler needs no rebind because the
            // listener looks up mHeaderEvent on every click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during binding remain for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnDone.setOnClickListener(mCallback57);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerEvent != null
        boolean headerEventJavaLangObjectNull = false;
        // headerEvent
        com.syrodex.mobile.events.HeaderClickEvents headerEvent = mHeaderEvent;



        // The check is made on a local copy, so the handler cannot become null between the check
        // and the call. With no handler set, a click does nothing.
        headerEventJavaLangObjectNull = (headerEvent) != (null);
        if (headerEventJavaLangObjectNull) {



            // Passes btnDone instead of the clicked view, and ignores sourceId. The listener is
            // attached only to btnDone, so these are the same view.
            headerEvent.onRightClick(btnDone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerEvent
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
