/*
 * Firebase messaging service that shows a high-priority notification only for messages whose
 * tenant user id equals the stored carer id, and rebroadcasts new FCM tokens locally. On a match,
 * sendNotification creates the channel, builds the notification with prepareNotification and posts
 * it under NOTIFICATION_MSG_ID. Its two action buttons are broadcast PendingIntents to
 * NotificationReceiver, each tagged with a boolean extra that picks the branch there.
 */
package com.syrodex.mobile.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.syrodex.mobile.R;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.PrefType;

import java.util.Locale;
import java.util.Map;

public class SyrodexMessagingService extends FirebaseMessagingService {

    private static final String TITLE = "title";
    private static final String BODY = "body";
    public static final int NOTIFICATION_MSG_ID = 121;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String tenantUserId = Prefs.INSTANCE.getCarerId();
        final Map<String, String> data = remoteMessage.getData();
        String dataTenantUserId = data.get(PrefType.TENANT_USER_ID.getKey());
        // Messages with no tenant user id, or one for a different user, produce no notification.
        if (dataTenantUserId != null && tenantUserId.equals(dataTenantUserId)) {
            sendNotification(data);
        }
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
    }

    @Override
    public void onNewToken(String s) {
        // New tokens go out as a local broadcast with action IntentType.NEW_TOKEN and extra
        // registration_token, for in-app listeners to pick up.
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String token) {
        Intent intentNewToken = new Intent(IntentType.NEW_TOKEN.toString());
        intentNewToken.putExtra("registration_token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentNewToken);
    }

    private void sendNotification(Map<String, String> data) {
        try {
            String channelId = getString(R.string.default_notification_channel_id);
            NotificationCompat.Builder notificationBuilder = prepareNotification(channelId, data);

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.shift_channel), NotificationManager.IMPORTANCE_HIGH);
            // Since android Oreo notification channel is needed.
            notificationManager.createNotificationChannel(channel);

            // The fixed id 121 means a new message replaces the previous notification instead of
            // stacking.
            notificationManager.notify(NOTIFICATION_MSG_ID, notificationBuilder.build());
        } catch (Exception e) {
            L.e("MobizMsgServ sendNotif" + e.getMessage());
            AnalyticsHelper.getInstance().logStandardException(e, getApplicationContext());
        }
    }

    private NotificationCompat.Builder prepareNotification(String channelId, Map<String, String> data) {
        // 1 for close action
        PendingIntent actionClosePendingIntent = getIntent("close", 1);

        // 2 for show action
        PendingIntent actionShowPendingIntent = getIntent("show_offered_shift", 2);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String taskName = Prefs.INSTANCE.getPreferenceTask().equalsIgnoreCase("error") ? getString(R.string.task_title) : "";
        String actionShow = String.format(Locale.getDefault(), getString(R.string.go_to_portal));

        // Auto-cancel clears it when the content is tapped; the action buttons rely on
        // NotificationReceiver cancelling NOTIFICATION_MSG_ID.
        return new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(data.get(TITLE))
                .setContentText(data.get(BODY))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .addAction(0, actionShow, actionShowPendingIntent)
                .addAction(0, getString(R.string.close), actionClosePendingIntent);
    }

    /**
     * Distinct request codes 1 and 2 keep the two PendingIntents separate, because extras alone do
     * not make intents distinct; with one code, UPDATE_CURRENT would give both buttons the same
     * extra. The fixed action string also meets NotificationReceiver's non-null action check.
     */
    private PendingIntent getIntent(String action, int requestId) {
        Intent intent = new Intent("action_notification");
        intent.setClass(this, NotificationReceiver.class);
        intent.putExtra(action, true);
        return PendingIntent.getBroadcast(this, requestId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
