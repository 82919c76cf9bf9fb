/*
 * Runs as a started service with no binding that, on API 30 and below, puts itself in the
 * foreground with an ongoing notification. The notification's title and text come from the start
 * intent's extras, and tapping it opens the app. On newer API levels onStartCommand only returns.
 * Any exception raised while building the notification is reported to analytics and logged instead
 * of propagating.
 */
package com.syrodex.mobile.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.ui.splash.SplashActivity;

public class SyncNotifyingService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Only API levels 30 and lower take this path; above that nothing is posted and the
            // service is not moved to the foreground here.
            if (Build.VERSION.SDK_INT <= 30) {
                Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (notificationIntent != null) {
                    // Clears the package restriction on the launch intent; the flags open the app
                    // in a new task, or reset an existing one if needed.
                    notificationIntent.setPackage(null);
                    notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                } else {
                    // Fallback used when the package manager returns no launch intent for this
                    // package.
                    notificationIntent = new Intent(this, SplashActivity.class);
                }
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Title and text are looked up under keys taken from string resources, so senders
                // must use those same resource strings as extra names; a missing extra gives null
                // text.
                Notification notification = new NotificationCompat.Builder(this,
                        getApplicationContext().getString(R.string.default_notification_channel_id))
                        .setContentTitle(intent.getStringExtra(getString(R.string.app_not_synced)))
                        .setContentText(intent.getStringExtra(getString(R.string.failed_to_sync)))
                        .setSmallIcon(R.drawable.ic_notification)
                        .setOngoing(true)
                        .setContentIntent(pendingIntent).build();
                // A fixed notification id of 1 means repeated starts replace the same notification
                // instead of adding new ones.
                startForeground(1, notification);
            }
        } catch (Exception ex) {
            AnalyticsHelper.getInstance().logStandardException(ex, this.getApplication());
            L.e("SyncNotifService onStartCommand problem", ex.getMessage());
        }
        // Returned even after a caught exception, so the system restarts the service with the last
        // intent if it is killed.
        return START_REDELIVER_INTENT;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
