/*
 * Implements the form header binding. A Header supplies two texts, a name visibility and an edit
 * flag that drive two TextViews and the done button's text colour. A HeaderClickEvents handler
 * receives clicks from the menu and done buttons, and text changes in the two TextViews are
 * written back into the Header. The Header is observed as local field 0, so its property
 * notifications arrive in onFieldChange and set bits in mDirtyFlags, as the setters do directly.
 * executeBindings takes and clears the bits under the lock and updates only the views whose masks
 * they touch.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

/**
 * Implements the Listener interface so both OnClickListener instances can forward clicks, tagged
 * with their source id, to _internalCallbackOnClick.
 */
public class FormHeaderBindingImpl extends FormHeaderBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMainLayout, 5);
        sViewsWithIds.put(R.id.lockImage, 6);
        sViewsWithIds.put(R.id.filterBadge, 7);
        sViewsWithIds.put(R.id.btBlankSpace, 8);
        // Five views are found by id at slots 5 to 9; slots 0 to 4 are the root and the views with
        // binding expressions, ten slots in all.
        sViewsWithIds.put(R.id.formMenu, 9);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Both click listeners are built once in the constructor, with source ids 2 and 1, and
     * attached on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener headerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when headerName's text changes: it reads the current text as a String and, only if
        // a Header is bound, stores it with setHeaderName; with mData null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of data.headerName
            //         is data.setHeaderName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(headerName);
            // localize variables for thread safety
            com.syrodex.mobile.model.Header data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setHeaderName(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener headerTxtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back for headerTxt, through setHeaderTxt, also skipped when no Header is
        // bound.
        @Override
        public void onChange() {
            // Inverse of data.headerTxt
            //         is data.setHeaderTxt((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(headerTxt);
            // localize variables for thread safety
            com.syrodex.mobile.model.Header data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                data.setHeaderTxt(((java.lang.String) callbackArg_0));
            }
        }
    };

    public FormHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that setData uses for the Header;
        // the views are passed in the superclass parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            );
        this.done.setTag(null);
        this.headerName.setTag(null);
        this.headerTxt.setTag(null);
        this.llOuterLayout.setTag(null);
        this.menuBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll because the first executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-invalidate bit: it is in every mask of executeBindings, and
                // it is the only bit that attaches the click listeners and text watchers.
                mDirtyFlags = 0x40L;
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
        // An id matching a setter casts the value, throwing ClassCastException on a wrong type; an
        // unknown id sets nothing and returns false.
        if (13 == variableId) {
            setData((com.syrodex.mobile.model.Header) variable);
        }
        else if (17 == variableId) {
            setHeaderEvent((com.syrodex.mobile.events.HeaderClickEvents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.syrodex.mobile.model.Header Data) {
        // Moves the local field 0 observer registration to the new Header before storing it, so
        // later property changes on this object reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHeaderEvent(@Nullable com.syrodex.mobile.events.HeaderClickEvents HeaderEvent) {
        // No observer is registered for the handler, and no mask in executeBindings includes bit
        // 0x2, so this rebind updates no view; clicks read the field directly.
        this.mHeaderEvent = HeaderEvent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Header, is observed; any other slot is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.syrodex.mobile.model.Header Data, int fieldId) {
        // fieldId 0 sets the same bit as setData, so every Header-driven view is refreshed. The
        // other ids each set one property bit from the flag mapping, and an unmatched id returns
        // false so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Snapshot and clear under the lock so bits set during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.syrodex.mobile.model.Header data = mData;
        java.lang.String dataHeaderName = null;
        boolean dataHeaderNameVisible = false;
        java.lang.String dataHeaderTxt = null;
        com.syrodex.mobile.events.HeaderClickEvents headerEvent = mHeaderEvent;
        int doneJavaLangObjectColorPrimaryTextAndroidGraphicsColorDoneGetContextGetColorDoneColorDisabledText = 0;
        int dataHeaderNameVisibleInt0FormHeaderDataHeaderNameVisibility = 0;
        boolean dataCanEdit = false;

        // 0x7d covers data, its four property bits and the full-invalidate bit, leaving out
        // handler bit 0x2; values keep their defaults when a block is skipped or data is null.
        if ((dirtyFlags & 0x7dL) != 0) {

            // With data null, canEdit stays false, so the done text gets disabled_text; the colour
            // is resolved through the done view's context.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (data != null) {
                        // read data.canEdit
                        dataCanEdit = data.isCanEdit();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(dataCanEdit) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read dataCanEdit ? @color/primary_text : @color/disabled_text
                    doneJavaLangObjectColorPrimaryTextAndroidGraphicsColorDoneGetContextGetColorDoneColorDisabledText = ((dataCanEdit) ? (getColorFromResource(done, R.color.primary_text)) : (getColorFromResource(done, R.color.disabled_text)));
            }
            // 0x51 is data, headerName and full invalidate; with data null the text stays null.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (data != null) {
                        // read data.headerName
                        dataHeaderName = data.getHeaderName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (data != null) {
                        // read data.headerTxt
                        dataHeaderTxt = data.getHeaderTxt();
                    }
            }
            // With data null, headerNameVisible stays false and the name view becomes GONE (8);
            // true gives VISIBLE (0).
            if ((dirtyFlags & 0x49L) != 0) {

                    if (data != null) {
                        // read data.headerNameVisible
                        dataHeaderNameVisible = data.getHeaderNameVisible();
                    }
                if((dirtyFlags & 0x49L) != 0) {
                    if(dataHeaderNameVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read (data.headerNameVisible) ? (0) : (8)
                    dataHeaderNameVisibleInt0FormHeaderDataHeaderNameVisibility = ((dataHeaderNameVisible) ? (0) : (8));
            }
        }
        // Only a full invalidation reaches this block, so listeners and text watchers are attached
        // after construction or invalidateAll, not on each data change; the watchers call the
        // inverse listeners when text changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.done.setOnClickListener(mCallback54);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.headerName, null, null, null, headerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.headerTxt, null, null, null, headerTxtandroidTextAttrChanged);
            this.menuBtn.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.done.setTextColor(doneJavaLangObjectColorPrimaryTextAndroidGraphicsColorDoneGetContextGetColorDoneColorDisabledText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.headerName.setVisibility(dataHeaderNameVisibleInt0FormHeaderDataHeaderNameVisibility);
        }
        // Example: a Header notifies a headerName change, and onChangeData sets 0x10. That bit
        // hits 0x7d and 0x51 but not 0x61, 0x49 or 0x45, so only headerName's text is set.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerName, dataHeaderName);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTxt, dataHeaderTxt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // headerEvent != null
        boolean headerEventJavaLangObjectNull = false;
        // The handler is read at click time, so setHeaderEvent takes effect without any rebind.
        com.syrodex.mobile.events.HeaderClickEvents headerEvent = mHeaderEvent;

        switch(sourceId) {
            // Source id 2 is the listener on done and 1 the one on menuBtn, as built in the
            // constructor; with no handler set, a click does nothing.
            case 2: {
                // headerEvent != null
                headerEventJavaLangObjectNull = (headerEvent) != (null);
                if (headerEventJavaLangObjectNull) {
                    headerEvent.onRightClick(done);
                }
                break;
            }
            case 1: {
                // headerEvent != null
                headerEventJavaLangObjectNull = (headerEvent) != (null);
                if (headerEventJavaLangObjectNull) {
                    headerEvent.onLeftClick(menuBtn);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): headerEvent
        flag 2 (0x4L): data.headerTxt
        flag 3 (0x8L): data.headerNameVisible
        flag 4 (0x10L): data.headerName
        flag 5 (0x20L): data.canEdit
        flag 6 (0x40L): null
        flag 7 (0x80L): (data.headerNameVisible) ? (0) : (8)
        flag 8 (0x100L): (data.headerNameVisible) ? (0) : (8)
        flag 9 (0x200L): data.canEdit ? @color/primary_text : @color/disabled_text
        flag 10 (0x400L): data.canEdit ? @color/primary_text : @color/disabled_text
    flag mapping end*/
}
