/*
 * Drives sync notifications. createNotificationRequest stores a notification record and saves its
 * id both on the singleton and in Prefs. During the sync, progress is broadcast locally and
 * showSyncNotification posts a system notification with task counts. When the sync finishes,
 * updateNotification updates or deletes the stored record on the write executor, counts
 * badge-worthy details, purges old forms, and clears the Prefs id. For configured users it then
 * uploads recent log files and the database to Firebase Storage.
 */
package com.syrodex.mobile.core.repository.manager;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.helpers.MissingActivityValidator;
import com.syrodex.mobile.core.api.helpers.PurgeHelper;
import com.syrodex.mobile.core.api.helpers.SyncWorker;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.notifications.NotificationsDataRepository;
import com.syrodex.mobile.core.repository.notifications.NotificationsRepository;
import com.syrodex.mobile.database.manager.BaseSyncNotificationManager;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.FileUtils;
import com.syrodex.mobile.database.util.FirebaseHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;

import java.io.File;
import java.util.Date;
import java.util.Locale;

public class SyncNotificationManager extends BaseSyncNotificationManager {

    private static final String TAG = "SyncNotificationManager";
    /**
     * Typed as the base class so callers depend only on BaseSyncNotificationManager.
     */
    private static BaseSyncNotificationManager instance;

    /**
     * Lazily creates the single instance while holding the base class lock, so concurrent first
     * calls still produce only one instance.
     */
    public static BaseSyncNotificationManager getInstance() {
        synchronized (BaseSyncNotificationManager.class) {
            if (instance == null) {
                instance = new SyncNotificationManager();
            }
            return instance;
        }
    }

    @Override
    public void sendNotificationBroadcast(Context context, String notification_update, SyncProgress progress) {
        // The broadcast action and the message extra share the same "notification_update" key.
        // Progress is sent as the SyncProgress value rather than the enum itself.
        Intent intent = new Intent("notification_update");
        intent.putExtra("notification_update", notification_update);
        intent.putExtra(IntentType.PROGRESS.toString(), progress.getValue());
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void updateNotification(Context context, final String message,
                                   boolean toggleNotification, final long purgeTime) {
        // A notification id of 0 means no notification record was created for this sync. In that
        // case only the Prefs id is cleared.
        if (mNotificationId != 0) {
            // Execute database update operation in background
            DatabaseClient.databaseExecutorWrite.execute(() -> {

                /*-----------------------SAVE NOTIFICATION---------------------*/
                NotificationsRepository notificationsRepository = new NotificationsDataRepository();
                notificationsRepository.updateNotification(new Date(), message, mNotificationId);

                // When toggleNotification is true, the notification's details are deleted and the
                // counting, purge and linking checks are skipped.
                if (toggleNotification) {
                    notificationsRepository.deleteNotificationDetails(mNotificationId);
                } else {
                    // This reads the id from Prefs, so it has to run before the Prefs id is
                    // cleared at the end of this task.
                    setNotificationCount();
                    // purge old completed forms
                    new PurgeHelper().purge(getFormRetentionCount(), purgeTime);
                    MissingActivityValidator.checkActivityVisitLinking(context);
                }

                // Clear notification ID
                Prefs.INSTANCE.setNotificationId();
            });
        } else {
            Prefs.INSTANCE.setNotificationId();
        }
        // Upload application logs and database to Firebase for users listed in the log users preference
        String username = Prefs.INSTANCE.getUsername("");
        String logUsers = Prefs.INSTANCE.getLogUsers();
        String server = Prefs.INSTANCE.getServer("");
        if (isValidUserForUploadFile(logUsers, username, server)) {
            uploadLogsToFirebase(context, username, server);
            FirebaseHelper.uploadDatabaseToFirebase(context, username, server);
        }
    }

    private void setNotificationCount() {
        // The query is built by string concatenation from the configured count types and the
        // numeric id currently stored in Prefs.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * FROM notification_details"
                + " WHERE type IN (" + Constants.NotificationType.getNotificationCountTypes()
                + ") AND notifications_id=" + Prefs.INSTANCE.getNotificationId());

        // Any number of matching detail rows increments the badge exactly once.
        if (DatabaseClient.getDatabase()
                .notificationDetailsDao()
                .getUpdatedNotificationForCount(query)
                .size() > 0) {
            SyncWorker.incrementBadgeCount();
        }
    }

    public static boolean isValidUserForUploadFile(String logUsers, String username, String server) {
        // All three values must be non-empty. The match is a case-insensitive substring test: for
        // example, logUsers "userA,userB" with username "USERB" passes. Any username that appears
        // inside another listed name also passes.
        return Strings.notEmpty(logUsers) && Strings.notEmpty(username) && Strings.notEmpty(server) && logUsers.toLowerCase().contains(username.toLowerCase());
    }

    /**
     * For username "u1" and server "s1" this yields logs/u1_s1_ followed by today's yyyy-MM-dd and
     * then .log.
     */
    public static String firebaseUploadFilename(String username, String server) {
        String date = Utility.getDate(new Date(), Utility.getDateFormat("yyyy-MM-dd"));
        return String.format(Locale.getDefault(), "logs/%s_%s_%s.log", username, server, date);
    }

    public static String firebaseUploadFilename(String username, String server, Date date) {
        String d = Utility.getDate(date, Utility.getDateFormat("yyyy-MM-dd"));
        return String.format(Locale.getDefault(), "logs/%s_%s_%s.log", username, server, d);
    }

    /**
     * The synchronized lock covers only scheduling the uploads. Their success and failure
     * listeners run later, outside the lock.
     */
    private synchronized void uploadLogsToFirebase(Context context, String username, String server) {

        Date dateToUpload = new Date();

        // Covers today plus the 19 previous days. Each iteration after the first steps one day
        // back from the previous date.
        for (int i = 0; i < 20; i++) {
            // The first iteration is the current day's log
            final boolean isToday = (i == 0);
            try {
                // Each upload is wrapped in its own try, so a failure on one day does not stop
                // attempts for the older days.
                if (!isToday) {
                    // Remove 24 hours i.e. 1 day
                    dateToUpload = new Date(dateToUpload.getTime() - DateUtils.DAY_IN_MILLIS);
                }
                final String filename = firebaseUploadFilename(username, server, dateToUpload);

                StorageReference storageRef = FirebaseStorage.getInstance().getReference().child(filename);
                // A copy is taken because dateToUpload is reassigned on later iterations.
                final Date dateArg = new Date(dateToUpload.getTime());
                File logFile = new File(FileUtils.getLocalUserFolder(context), FileUtils.getLogFilename(dateArg));

                // Uploads run asynchronously. A day whose log file is missing just fails and is
                // logged by the failure listener.
                storageRef.putFile(Uri.fromFile(logFile))
                        .addOnSuccessListener(taskSnapshot -> {
                            boolean deleted = false;
                            // Only delete older day date, not latest day
                            try {
                                // Today's log is never deleted, since it may still be written to.
                                // Older files are removed only after a successful upload.
                                if (!isToday && (logFile != null) && logFile.exists()) {
                                    deleted = logFile.delete();
                                }
                            } catch (Exception e) {
                                L.w("Problem removing older log file", e.getMessage());
                            }
                            L.i("Uploaded", filename, " and deleted?", deleted);
                        }).addOnFailureListener(exception -> L.w("Failed to upload app log to Firebase", filename));
            } catch (Exception e) {
                L.w("Failed to upload app log to Firebase", e.getMessage());
            }
        }
    }

    /**
     * Returns -1 when the stored retention limit cannot be parsed as an integer. That value is
     * then passed on to the purge.
     */
    private Integer getFormRetentionCount() {
        int retentionDay = -1;
        try {
            retentionDay = Integer.parseInt(Prefs.INSTANCE.getSubmittedFormsRetentionLimit());
        } catch (Exception e) {
            Log.e(TAG, "purge() Error:" + e.getMessage());
        }
        return retentionDay;
    }

    @Override
    public void showSyncNotification(Context context, final String notificationMessage) {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        // No system notification is shown until tenant preferences are available.
        if (tenantPreferences != null) {
            try {
                String contentMsg = prepareSyncMsg(context, notificationMessage);
                Intent notificationIntent = new Intent("action_notification");
                notificationIntent.putExtra("sync", false);
                notificationIntent.putExtra("status", true);

                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes
                // its extras on each call. FLAG_IMMUTABLE satisfies the explicit-mutability rule
                // on newer Android versions.
                PendingIntent contentIntent = PendingIntent.getBroadcast(context, 0,
                        notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Bitmap picture = BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher);
                String content_title = context.getString(R.string.task_update, tenantPreferences.getTask());
                final Notification notification = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                        .setContentTitle(content_title)
                        .setContentText(contentMsg)
                        .setLargeIcon(picture)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setAutoCancel(true)
                        .build();
                // The content intent is set on the built Notification directly rather than through
                // the builder.
                notification.contentIntent = contentIntent;
                NotificationManager notificationManager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    // Fixed id 1 keeps a single sync notification. The previous one is cancelled
                    // before the new one is posted.
                    notificationManager.cancel(1);
                    notificationManager.notify(1, notification);
                }
            } catch (Exception e) {
                L.e("showSyncNotification error: " + e.getMessage());
                AnalyticsHelper.getInstance().logStandardException(e, context);
            }
        }
    }

    /**
     * A non-empty notificationMessage is used as-is. Otherwise the text is built from the counts
     * in mUpdateTask.
     */
    private String prepareSyncMsg(Context context, String notificationMessage) {
        TenantPreferences tenantPreferences =
                TenantPreferenceHelper.getInstance().getTenantPreferences();
        StringBuilder contentMsg = new StringBuilder();
        if (notificationMessage != null && notificationMessage.length() >= 1) {
            contentMsg.append(notificationMessage);
        } else {
            String newTask = context.getString(R.string.new_tasks);
            String updatedTask = context.getString(R.string.updated_tasks);

            // mUpdateTask[0] holds the new task count, mUpdateTask[1] the updated task count
            if (mUpdateTask[0] != 1 && tenantPreferences != null) {
                newTask = String.format(Locale.getDefault(), newTask, tenantPreferences.getTasks());
            } else if (tenantPreferences != null) {
                newTask = String.format(Locale.getDefault(), newTask, tenantPreferences.getTask());
            }
            if (mUpdateTask[1] != 1 && tenantPreferences != null) {
                updatedTask = String.format(Locale.getDefault(), updatedTask, tenantPreferences.getTasks());
            } else if (tenantPreferences != null) {
                updatedTask = String.format(Locale.getDefault(), updatedTask, tenantPreferences.getTask());
            }
            contentMsg.append(mUpdateTask[0])
                    .append(newTask);
            contentMsg.append(" ")
                    .append(mUpdateTask[1])
                    .append(updatedTask);
        }
        return contentMsg.toString();
    }

    @Override
    public void createNotificationRequest(Context context) {
        // The record is created with the "syncing" text. Its id is stored both on the shared
        // singleton and in Prefs, where updateNotification and setNotificationCount later read it.
        long id = createNotification(new Date(), context.getString(R.string.syncing));
        SyncNotificationManager.getInstance().setNotificationId(id);
        // Set Notification ID for requests monitoring
        Prefs.INSTANCE.setNotificationId(id);
    }

    // Create and save a notification record into the database
    private long createNotification(Date date, String initText) {
        NotificationsRepository repository = new NotificationsDataRepository();
        return repository.createNotification(date, initText);
    }
}
