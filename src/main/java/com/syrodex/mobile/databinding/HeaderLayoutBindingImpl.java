/*
 * Binds header_layout to a Header object and two click-listener targets. Each setter stores a
 * value, raises a dirty bit and requests a rebind, and change notifications from the observed
 * Header raise finer bits per property. executeBindings snapshots the bits and updates only what
 * they cover: the header name, the header text, the right button's visibility and, on a full
 * refresh, the four click listeners. Clicks go through callback OnClickListener objects back into
 * _internalCallbackOnClick, which reads the current listener field at click time, so replacing a
 * listener needs no rebind.
 */
package com.syrodex.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrodex.mobile.R;

public class HeaderLayoutBindingImpl extends HeaderLayoutBinding implements com.syrodex.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; slots 7 to 11 are views found by id, while slots 0 to 6 are the
        // root and the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clMainLayout, 7);
        sViewsWithIds.put(R.id.leftArrow, 8);
        sViewsWithIds.put(R.id.countTxt, 9);
        sViewsWithIds.put(R.id.rightArrow, 10);
        sViewsWithIds.put(R.id.filterBadge, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Listeners and their source ids: mCallback12 is 1 (cancel), mCallback13 is 2 (menu),
     * mCallback14 is 3 (done) and mCallback15 is 4 (right button); executeBindings attaches them
     * to their buttons.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    public HeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: registration slot 0 tracks the current Header.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            );
        // Clears the binding tags left on these views during mapping, so their tags are free for
        // other use.
        this.cancelBtn.setTag(null);
        this.doneBtn.setTag(null);
        this.headerName.setTag(null);
        this.headerTxt.setTag(null);
        this.llOuterLayout.setTag(null);
        this.menuBtn.setTag(null);
        this.rightBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 3);
        mCallback12 = new com.syrodex.mobile.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit 0x40, so the first pass attaches the listeners and reads every
        // Header property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so each binding is redone.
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
        // Variable ids 13, 15 and 17 select the data, done/cancel and header-event setters; any
        // other id returns false.
        if (13 == variableId) {
            setData((com.syrodex.mobile.model.Header) variable);
        }
        else if (15 == variableId) {
            setDoneCancelEvent((com.syrodex.mobile.events.HeaderDoneCancelEvents) variable);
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
        // Moves the observation to the new Header, so change notifications from the old one stop
        // marking this binding dirty.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in the name, text and permission masks, so all three are read again from the
            // new Header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDoneCancelEvent(@Nullable com.syrodex.mobile.events.HeaderDoneCancelEvents DoneCancelEvent) {
        this.mDoneCancelEvent = DoneCancelEvent;
        synchronized(this) {
            // 0x2 matches no mask in executeBindings, and the click callback reads
            // mDoneCancelEvent when clicked, so the rebind here only clears the bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setHeaderEvent(@Nullable com.syrodex.mobile.events.HeaderClickEvents HeaderEvent) {
        this.mHeaderEvent = HeaderEvent;
        synchronized(this) {
            // As with 0x2, 0x4 changes no view, because mHeaderEvent is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.syrodex.mobile.model.Header) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.syrodex.mobile.model.Header Data, int fieldId) {
        // Maps Header property ids to bits: 0 (whole object) to 0x1, 21 to 0x8 for the text, 18 to
        // 0x10 for the name and 37 to 0x20 for the permission; any other id returns false and
        // triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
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
        else if (fieldId == 37) {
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
            // Snapshot and clear under the lock, so flags set while binding runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHeaderName = null;
        com.syrodex.mobile.events.HeaderDoneCancelEvents doneCancelEvent = mDoneCancelEvent;
        java.lang.String dataHeaderTxt = null;
        int dataPermission = 0;
        boolean dataPermissionInt4Int4 = false;
        int dataPermissionInt4Int4ViewVISIBLEViewINVISIBLE = 0;
        com.syrodex.mobile.events.HeaderClickEvents headerEvent = mHeaderEvent;
        com.syrodex.mobile.model.Header data = mData;

        // 0x79 joins every bit that needs Header reads; a null data leaves the name and text null
        // and the permission 0.
        if ((dirtyFlags & 0x79L) != 0) {

            // 0x51 = 0x40|0x10|0x1: a full refresh, a name change or a new Header. Example: a
            // text-only change sets 0x8, which skips this read and leaves headerName untouched.
            if ((dirtyFlags & 0x51L) != 0) {
                if (data != null) {
                    // read data.headerName
                    dataHeaderName = data.getHeaderName();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (data != null) {
                    // read data.headerTxt
                    dataHeaderTxt = data.getHeaderTxt();
                }
            }
            // 0x61 = 0x40|0x20|0x1. Example: permission 6 gives 6 & 4 = 4, so VISIBLE; permission
            // 3 gives 0, so INVISIBLE, and a null Header, read as 0, also hides the button while
            // keeping its space.
            if ((dirtyFlags & 0x61L) != 0) {
                if (data != null) {
                    // read data.permission
                    dataPermission = data.getPermission();
                }

                // the right button is only shown when permission bit 4 is set
                dataPermissionInt4Int4 = (dataPermission & 4) == 4;
                if (dataPermissionInt4Int4) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }

                dataPermissionInt4Int4ViewVISIBLEViewINVISIBLE = dataPermissionInt4Int4 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // Only the full-refresh bit attaches listeners, since the listener objects never change
        // after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cancelBtn.setOnClickListener(mCallback12);
            this.doneBtn.setOnClickListener(mCallback14);
            this.menuBtn.setOnClickListener(mCallback13);
            this.rightBtn.setOnClickListener(mCallback15);
        }
        // Uses the same mask as the computation above, so the value set here was computed in this
        // same pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.rightBtn.setVisibility(dataPermissionInt4Int4ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerName, dataHeaderName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTxt, dataHeaderTxt);
        }
    }
    /**
     * Dispatches by source id. Ids 1 (cancel) and 3 (done) go to the done/cancel listener, and ids
     * 2 (menu) and 4 (right button) go to the header listener, each passing the clicked view; a
     * null listener ignores the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // doneCancelEvent
                com.syrodex.mobile.events.HeaderDoneCancelEvents doneCancelEvent = mDoneCancelEvent;
                // doneCancelEvent != null
                boolean doneCancelEventJavaLangObjectNull = false;



                doneCancelEventJavaLangObjectNull = (doneCancelEvent) != (null);
                if (doneCancelEventJavaLangObjectNull) {


                    doneCancelEvent.onCancelClick(this.cancelBtn);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // headerEvent
                com.syrodex.mobile.events.HeaderClickEvents headerEvent = mHeaderEvent;
                // headerEvent != null
                boolean headerEventJavaLangObjectNull = false;



                headerEventJavaLangObjectNull = (headerEvent) != (null);
                if (headerEventJavaLangObjectNull) {


                    // The menu button reports through onLeftClick.
                    headerEvent.onLeftClick(this.menuBtn);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // doneCancelEvent
                com.syrodex.mobile.events.HeaderDoneCancelEvents doneCancelEvent = mDoneCancelEvent;
                // doneCancelEvent != null
                boolean doneCancelEventJavaLangObjectNull = false;



                doneCancelEventJavaLangObjectNull = (doneCancelEvent) != (null);
                if (doneCancelEventJavaLangObjectNull) {


                    doneCancelEvent.onDoneClick(this.doneBtn);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // headerEvent
                com.syrodex.mobile.events.HeaderClickEvents headerEvent = mHeaderEvent;
                // headerEvent != null
                boolean headerEventJavaLangObjectNull = false;



                headerEventJavaLangObjectNull = (headerEvent) != (null);
                if (headerEventJavaLangObjectNull) {


                    headerEvent.onRightClick(this.rightBtn);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): doneCancelEvent
        flag 2 (0x4L): headerEvent
        flag 3 (0x8L): data.headerTxt
        flag 4 (0x10L): data.headerName
        flag 5 (0x20L): data.permission
        flag 6 (0x40L): null
        flag 7 (0x80L): (data.permission & 4) == 4 ? View.VISIBLE : View.INVISIBLE
        flag 8 (0x100L): (data.permission & 4) == 4 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
