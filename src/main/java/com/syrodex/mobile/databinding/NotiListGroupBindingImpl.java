/*
 * Binds one notification group row to a NotificationsWithProgress item and its list position. It
 * sets the header text and colour, a progress bar, a sync-status icon and its animation, and a
 * time label. The setters record which input changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, derives every view value from the item's
 * message and the position, and writes them. Live syncing indicators appear only at position 0;
 * other rows take the non-syncing display.
 */
package com.syrodex.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.NotificationListAdapter;
import com.syrodex.mobile.core.repository.manager.SyncNotificationManager;
import com.syrodex.mobile.database.manager.BaseSyncNotificationManager;
import com.syrodex.mobile.database.room.model.NotificationsWithProgress;
import com.syrodex.mobile.database.util.Utility;

public class NotiListGroupBindingImpl extends NotiListGroupBinding  {

    /**
     * Neither included layouts nor id-only views are passed to mapBindings, so every bound view is
     * located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills a five-slot array: slot 0 is the root RelativeLayout, and slots 1 to 4
     * hold the ImageView, two TextViews and ProgressBar handed to the superclass.
     */
    public NotiListGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotiListGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag removes the binding markers once they have been used to locate the
        // views.
        this.lblListHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.syncStas.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-inputs bit, contained in both masks 0xe and 0xc, so it forces
                // every view write. Assigning rather than OR-ing also replaces the initial
                // all-ones value.
                mDirtyFlags = 0x8L;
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
        // Ids 38 and 33 match the ones setPosition and setNoti pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a null Integer for the position fails
        // when unboxed into setPosition's int parameter.
        if (29 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setNoti((com.syrodex.mobile.database.room.model.NotificationsWithProgress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // takes the header text from noti instead.
        this.mMessage = Message;
    }
    @Override
    public void setPosition(int Position) {
        // Bit 0x2 alone reruns the colour, visibility, icon, animation and time writes under mask
        // 0xe. It skips the text and progress writes under 0xc, which depend only on noti.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setNoti(@Nullable com.syrodex.mobile.database.room.model.NotificationsWithProgress Noti) {
        // Bit 0x4 sits in both 0xe and 0xc, so a new item refreshes every view, including the
        // header text and progress values.
        this.mNoti = Noti;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field exists and
        // this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during the pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        NotificationsWithProgress noti = mNoti;
        int notiMax = 0;
        int notiProgress = 0;
        java.lang.String notiMessage = null;
        boolean messageSyncingProgress = false;
        boolean messageSyncingSyncStas = false;
        boolean messageSyncingTime = false;
        boolean messageSyncingLblListHeader = false;
        boolean messageSyncedLblListHeader = false;
        boolean firstPosition = false;
        boolean headerHighlighted = false;
        boolean headerInProgress = false;
        boolean syncStasSyncing = false;
        boolean timeSyncing = false;
        boolean progressSyncing = false;
        int progressVisibility = 0;
        Drawable syncStasDrawable = null;
        CharSequence notificationText = null;
        CharSequence timeText = null;
        int lblListHeaderSyncedColor = 0;
        int lblListHeaderColor = 0;

        // The higher bits set from here on act as local branch markers. Each records which side of
        // a condition was taken, so later blocks compute only what that side needs.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (noti != null) {
                    notiMax = noti.getMax();
                    notiProgress = noti.getProgress();
                }
            }
            if (noti != null) {
                notiMessage = noti.getMessage();
            }
            // Each view's Resources resolve R.string.syncing, and the message must equal it
            // exactly. A null message leaves all four flags false, and the row takes the
            // not-syncing path everywhere.
            if (notiMessage != null) {
                messageSyncingProgress = notiMessage.equals(progress.getResources().getString(R.string.syncing));
                messageSyncingSyncStas = notiMessage.equals(syncStas.getResources().getString(R.string.syncing));
                messageSyncingTime = notiMessage.equals(time.getResources().getString(R.string.syncing));
                messageSyncingLblListHeader = notiMessage.equals(lblListHeader.getResources().getString(R.string.syncing));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (messageSyncingProgress) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (messageSyncingSyncStas) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (messageSyncingTime) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (messageSyncingLblListHeader) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Bits 0x8000, 0x200 and 0x80 are the syncing branches. For any other message,
        // firstPosition stays false here and is recomputed below only if the header is
        // highlighted.
        if ((dirtyFlags & 0x8280L) != 0) {
            firstPosition = (position == 0);
        }

        // 0x10 means the message is not the syncing string, so it is compared with R.string.synced
        // to decide whether the header counts as highlighted.
        if ((dirtyFlags & 0x10L) != 0) {
            if (notiMessage != null) {
                messageSyncedLblListHeader = notiMessage.equals(lblListHeader.getResources().getString(R.string.synced));
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (messageSyncedLblListHeader) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // The header is highlighted for the syncing or the synced message at any position; its
            // colour then depends on position below.
            headerHighlighted = messageSyncingLblListHeader || messageSyncedLblListHeader;
            // syncing indicators are only shown on the first row
            syncStasSyncing = messageSyncingSyncStas && firstPosition;
            timeSyncing = messageSyncingTime && firstPosition;
            progressSyncing = messageSyncingProgress && firstPosition;
            if ((dirtyFlags & 0xeL) != 0) {
                if (headerHighlighted) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (syncStasSyncing) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (timeSyncing) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (progressSyncing) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Example: position 0 with the syncing message gives VISIBLE, while position 3 with
            // the same message gives GONE.
            progressVisibility = progressSyncing ? View.VISIBLE : View.GONE;
        }

        // Here the icon is not in its live syncing state. The synced message shows ic_noti_sync,
        // and anything else shows ic_noti_failed_sync, including syncing at a non-zero position or
        // a null message.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean messageSyncedSyncStas = false;
            if (notiMessage != null) {
                messageSyncedSyncStas = notiMessage.equals(syncStas.getResources().getString(R.string.synced));
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (messageSyncedSyncStas) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            syncStasDrawable = messageSyncedSyncStas ? AppCompatResources.getDrawable(syncStas.getContext(), R.drawable.ic_noti_sync) : AppCompatResources.getDrawable(syncStas.getContext(), R.drawable.ic_noti_failed_sync);
        }

        // In the live-syncing time case, the label shows the current text from the
        // SyncNotificationManager singleton. A null instance leaves the text null.
        if ((dirtyFlags & 0x80000L) != 0) {
            BaseSyncNotificationManager baseSyncNotificationManager = SyncNotificationManager.getInstance();
            if (baseSyncNotificationManager != null) {
                notificationText = baseSyncNotificationManager.getNotificationText();
            }
        }

        // Otherwise the time label shows the item's creation time in the pattern dd/MMM/yyyy
        // HH:mm. A null item passes a null date.
        if ((dirtyFlags & 0x40000L) != 0) {
            timeText = Utility.getTime(noti != null ? noti.getCreatedDateTime() : null, Utility.getDateFormat("dd/MMM/yyyy HH:mm"));
        }

        // A synced header needs firstPosition too, because the earlier position check ran only for
        // the syncing message.
        if ((dirtyFlags & 0x2000000L) != 0) {
            firstPosition = (position == 0);
        }

        // The live syncing results override the choices above: the icon becomes ic_noti_sync and
        // the time label takes the notification text.
        if ((dirtyFlags & 0xeL) != 0) {
            if (syncStasSyncing) {
                    syncStasDrawable = AppCompatResources.getDrawable(syncStas.getContext(), R.drawable.ic_noti_sync);
            }
            if (timeSyncing) {
                    timeText = notificationText;
            }
            // Example: a synced message at position 0 gives true; at position 2 it gives false and
            // falls to the 0x1000 colour path.
            headerInProgress = headerHighlighted && firstPosition;
            if ((dirtyFlags & 0xeL) != 0) {
                if (headerInProgress) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            // Reached only when no input bit is set, in which case every view write below is
            // skipped as well.
            timeText = null;
            syncStasDrawable = null;
        }

        // For a header that is not in progress, the synced message still gets name_in_progress and
        // any other message gets task_time. For example, a failed message at position 0 is not
        // highlighted, so it gets task_time.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (notiMessage != null) {
                messageSyncedLblListHeader = notiMessage.equals(lblListHeader.getResources().getString(R.string.synced));
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (messageSyncedLblListHeader) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            lblListHeaderSyncedColor = messageSyncedLblListHeader ? getColorFromResource(lblListHeader, R.color.name_in_progress) : getColorFromResource(lblListHeader, R.color.task_time);
        }

        if ((dirtyFlags & 0xeL) != 0) {
            lblListHeaderColor = headerInProgress ? getColorFromResource(lblListHeader, R.color.name_in_progress) : lblListHeaderSyncedColor;
        }

        // These three writes depend only on the item, so a position-only change leaves them
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.lblListHeader, notiMessage);
            this.progress.setMax(notiMax);
            this.progress.setProgress(notiProgress);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.lblListHeader.setTextColor(lblListHeaderColor);
            this.progress.setVisibility(progressVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.syncStas, syncStasDrawable);
            // The animation helper receives the raw position and message after the drawable is
            // already set.
            NotificationListAdapter.applySyncAnimation(this.syncStas, position, notiMessage);
            TextViewBindingAdapter.setText(this.time, timeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
