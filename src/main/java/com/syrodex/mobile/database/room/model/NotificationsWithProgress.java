package com.syrodex.mobile.database.room.model;

import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.entities.Notifications;

import java.util.Date;

/**
 * A notification row with the progress of the sync it reports. progress is set by the screen
 * while a sync runs; max is the number of sync steps.
 */
public class NotificationsWithProgress extends Notifications {

    private int max = SyncProgress.values().length;

    /**
     * Current sync step, written directly by the notifications screen.
     */
    public int progress;

    public NotificationsWithProgress(String message, Date createdDateTime) {
        super(message, createdDateTime);
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }
}
