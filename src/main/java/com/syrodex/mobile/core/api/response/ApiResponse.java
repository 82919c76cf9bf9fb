/*
 * Base for API responses that times database writes and turns database errors into a low disk
 * space alert. performDBOperation stamps mStartDBOperation, and endDBOperation must follow it: it
 * adds the elapsed time to the SyncTimer singleton and reports slow writes to analytics.
 * handleDatabaseException sends each exception to analytics. It then checks the exception's type
 * and message to decide whether to post a high-priority ongoing notification. The nested types
 * carry change counts and group names that subclasses store as notification rows.
 */
package com.syrodex.mobile.core.api.response;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.exception.DatabaseLongWriteException;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.L;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ApiResponse implements Serializable {
    /**
     * Milliseconds. Durations of at least this get the *** log marker, and only strictly longer
     * ones are reported, so exactly 4000 ms is marked but not reported.
     */
    private static final int LONG_DB_DURATION_MILLIS = 4000;
    /**
     * One fixed id, so each new low disk space notification replaces the one already shown instead
     * of stacking.
     */
    private static final int DISK_SPACE_NOTIFICATION_MSG_ID = 122;
    private static final String LOW_DISK_SPACE_EXCEPTION_CODE = "error code 13:";
    private static final String LOW_DISK_SPACE_EXCEPTION_MESSAGE = "disk is full";

    protected long mStartDBOperation = 0;
    /**
     * Stamps the start time that endDBOperation reads and returns true; subclasses may override
     * it, as TokenResponse does without stamping.
     */
    public boolean performDBOperation() {
        mStartDBOperation = System.currentTimeMillis();
        return true;
    }

    public void endDBOperation() {
        // If performDBOperation was never called the start is 0, so the duration equals the
        // current epoch time and counts as a long write.
        long duration = System.currentTimeMillis() - mStartDBOperation;
        if (duration > 0) {
            try {
                SyncTimer.getInstance().addSyncDB(duration);
                L.w(duration >= LONG_DB_DURATION_MILLIS ? "DB duration: ***" : "DB duration:", duration, this.getClass().getName());
                if (duration > LONG_DB_DURATION_MILLIS) {
                    // Thrown only to land in the catch below, which hands it to analytics; no
                    // exception leaves this method.
                    throw new DatabaseLongWriteException(getClass().getName() + " = " + duration);
                }
            } catch (Exception e) {
                AnalyticsHelper.getInstance().logStandardException(e);
            }
        }
    }

    protected void handleDatabaseException(Exception e) {
        handleDatabaseException(e, "performDBOperation()");
    }

    /**
     * Title and short text are fixed resource strings; only the expanded big text changes with the
     * caller's text.
     */
    private NotificationCompat.Builder prepareErrorNotification(String channel, String text) {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        return new NotificationCompat.Builder(App.getContext(), channel)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(App.getContext().getString(R.string.low_disk_space_title))
                .setContentText(App.getContext().getString(R.string.low_disk_space_subtitle))
                .setSound(sound)
                .setOngoing(true) // can't be removed by swipe
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationManager.IMPORTANCE_HIGH) // make sound and appear in small window on screen
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text));
    }

    private void sendErrorNotification(String text) {
        try {
            // The same resource string is the channel id for both the builder and the channel
            // created below, which ties the notification to that channel. The channel's visible
            // name comes from a different string.
            String channelName = App.getContext().getString(R.string.low_disk_space_channel);
            NotificationCompat.Builder mBuilder = prepareErrorNotification(channelName, text);
            NotificationManager mNotificationManager = (NotificationManager) App.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

            // channel required on Android 8.0+
            NotificationChannel notificationChannel = new NotificationChannel(channelName, App.getContext().getString(R.string.shift_channel), NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);

            mNotificationManager.notify(DISK_SPACE_NOTIFICATION_MSG_ID, mBuilder.build());

        } catch (Exception e) {
            // Any failure, such as a missing notification service, is logged and sent to analytics
            // and never reaches the database caller.
            L.e("ApiResponse sendNotification: " + e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e, App.getContext());
        }
    }

    /**
     * A null exception does nothing. Otherwise analytics gets the event with the caller's label
     * before any notification is considered.
     */
    protected void handleDatabaseException(Exception e, String message) {
        if (e != null) {
            AnalyticsHelper.getInstance().sendExceptionEvent(e, message);

            String messageErrorStorageIsFull = App.getContext().getString(R.string.low_disk_space_body);
            String messageErrorStorageQuiteFull = App.getContext().getString(R.string.low_disk_space_body_light);

            // SQLiteFullException and SQLiteConstraintException are subclasses of the Android
            // SQLiteException, so they must be tested before the general branch or they would get
            // the lighter message.
            if (e instanceof SQLiteFullException) {
                sendErrorNotification(messageErrorStorageIsFull);
            } else if (e instanceof SQLiteConstraintException) {
                if (isDiskFull(e)) {
                    sendErrorNotification(messageErrorStorageIsFull);
                }
            } else if (e instanceof SQLiteException) {
                // Any other Android SQLite error posts the lighter message without looking at its
                // text.
                sendErrorNotification(messageErrorStorageQuiteFull);
            } else if (e instanceof net.sqlcipher.database.SQLiteException) {
                // SQLCipher exceptions, like every exception outside the types above, notify only
                // when their text matches isDiskFull.
                if (isDiskFull(e)) {
                    sendErrorNotification(messageErrorStorageIsFull);
                }
            } else {
                if (isDiskFull(e)) {
                    sendErrorNotification(messageErrorStorageIsFull);
                }
            }
        }
    }

    /**
     * A null message counts as not full. The match is case-sensitive: a message containing "disk
     * is full" returns true, while "Disk is Full" does not.
     */
    private boolean isDiskFull(Exception e) {
        if (e.getMessage() != null) {
            if (e.getMessage().contains(LOW_DISK_SPACE_EXCEPTION_CODE) || e.getMessage().contains(LOW_DISK_SPACE_EXCEPTION_MESSAGE)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Name and tenant id of one group affected by a change; each becomes one group row.
     */
    public static class NotiGrpDetails {
        public String mName;
        public String mTenantId;
    }

    /**
     * Input to the subclasses' addNotification: the type picks the message and mCnt fills it. A
     * count of 0 makes them store nothing, and mGrpDetails may be null.
     */
    public static class NotificationInfo {
        public Constants.NotificationType mType;
        public int mCnt;
        public Date mDate;
        public List<NotiGrpDetails> mGrpDetails;
    }
}
