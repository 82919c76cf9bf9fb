/*
 * Background job that posts an ongoing notification, with title and text taken from intent extras
 * keyed by the app_not_synced and failed_to_sync string resources; tapping it opens
 * SplashActivity. Callers enqueue work through enqueueWork, which uses JOB_ID. The same id serves
 * as the notification id, so a repeat replaces the earlier notification.
 */
package com.syrodex.mobile.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.ui.splash.SplashActivity;

public class ScheduleRestart extends JobIntentService {
    public static final int JOB_ID = 1;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, ScheduleRestart.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        try {
            Intent rebootIntent = new Intent(this, SplashActivity.class);
            // FLAG_IMMUTABLE is required when targeting Android 12 and above; UPDATE_CURRENT keeps
            // one pending intent for request code 0 with refreshed extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, rebootIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getApplicationContext().getString(R.string.default_notification_channel_id))
                    .setContentTitle(intent.getStringExtra(getString(R.string.app_not_synced)))
                    .setContentText(intent.getStringExtra(getString(R.string.failed_to_sync)))
                .setSmallIcon(R.drawable.ic_notification)
                .setOngoing(true)
                    .setContentIntent(pendingIntent);
            mNotificationManager.notify(JOB_ID, notificationBuilder.build());
        } catch (Exception e) {
            L.e("Error: ScheduleRestart onHandleWork" + e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e, getApplicationContext());
        }
    }
}
