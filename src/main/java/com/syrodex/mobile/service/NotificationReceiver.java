/*
 * Receives broadcasts from the message notification's actions and routes them. A close request
 * ends after the dismissal, and a show_offered_shift request sets the portal flag and opens
 * NotificationActivity. Anything else opens FormViewActivity when a form is locked, or
 * TabViewActivity otherwise. Exceptions are logged and swallowed.
 */
package com.syrodex.mobile.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.ui.NotificationActivity;
import com.syrodex.mobile.ui.ParentActivity;
import com.syrodex.mobile.ui.formview.FormViewActivity;
import com.syrodex.mobile.ui.tabview.TabViewActivity;

public class NotificationReceiver extends BroadcastReceiver {

    private final static String TAG = "NotificationReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Dismiss the notification
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            // Same id as SyrodexMessagingService.NOTIFICATION_MSG_ID, so every branch dismisses
            // the notification first.
            notificationManager.cancel(SyrodexMessagingService.NOTIFICATION_MSG_ID);

            // Both branches require a non-null action, and the close check comes first, so an
            // intent carrying both extras is treated as close.
            if (intent.getAction() != null && intent.getBooleanExtra("close", false)) {
                boolean cancel = intent.getBooleanExtra("close", false);
            } else if (intent.getAction() != null && intent.getBooleanExtra("show_offered_shift", false)) {
                Intent notificationActivityIntent = new Intent(context, NotificationActivity.class);
                // NEW_TASK is needed because a receiver starts activities from a non-activity
                // context.
                notificationActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ParentActivity.setShowPortal(true);
                context.startActivity(notificationActivityIntent);
            } else {
                if (DbInstanceManager.getInstance().isFormLocked()) {
                    final Intent i = new Intent(context, FormViewActivity.class);
                    // REORDER_TO_FRONT brings an existing form screen forward instead of creating
                    // another one.
                    i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                } else {
                    final Intent i = new Intent(context, TabViewActivity.class);
                    i.putExtra("sync", false);
                    i.putExtra("status", true);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "onReceive() " + e.getMessage());
        }
    }
}
