/*
 * On Android 10 and earlier, handles a broadcast by checking on a database read executor whether
 * data awaits upload. If so, it enqueues ScheduleRestart with notification title and text extras.
 * goAsync keeps the broadcast alive while Task runs off the main thread, and the pending result is
 * finished back on the main looper whether or not work was queued.
 */
package com.syrodex.mobile.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.L;

public class StartReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // Newer versions skip all work and the broadcast completes at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            L.d("Boot completed");
            try {
                final PendingResult result = goAsync();
                new Task(result, intent, context).runTask();
            } catch (Exception e) {
                AnalyticsHelper.getInstance().sendExceptionEvent(e, "onReceive()");
            }
        }
    }

    private static class Task {
        final Intent mIntent;
        final PendingResult mPendingResult;
        final Context mContext;

        public Task(PendingResult result, final Intent intent, Context context) {
            mIntent = intent;
            mPendingResult = result;
            mContext = context;
        }

        private void runTask() {
            final Handler handler = new Handler(Looper.getMainLooper());
            DatabaseClient.databaseExecutorRead.execute(() -> {
                // Queried here rather than in onReceive, so the receiver's main-thread call
                // returns quickly.
                if (SyncHelper.hasDataToUpload()) {
                    mIntent.putExtra(mContext.getString(R.string.app_not_synced), mContext.getString(R.string.upload_notification_title));
                    mIntent.putExtra(mContext.getString(R.string.failed_to_sync), mContext.getString(R.string.upload_notification));
                    // The incoming intent is reused, so its original extras also travel to
                    // ScheduleRestart.
                    ScheduleRestart.enqueueWork(mContext, mIntent);
                    Log.d("StartReceiver", "Started execution");
                }
                handler.post(() -> {
                    mPendingResult.finish();
                    L.d("Finished execution");
                });
            });
        }
    }
}
