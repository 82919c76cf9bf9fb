/*
 * Process-wide singleton that runs after sync work completes and checks whether data is still
 * waiting to upload. If so, and the app is not marked foreground, it starts SyncNotifyingService
 * with notification title and text extras; once everything is synced it stops that service. init
 * must be called with a Context to hook the sync-complete callback, and the flag set through
 * setForeground decides whether the service is started.
 */
package com.syrodex.mobile.service;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.repository.worker.BaseWorker;
import com.syrodex.mobile.database.util.AnalyticsHelper;

public class DeliverTheService {
    private static DeliverTheService instance;
    private boolean mForeground;

    public static DeliverTheService getInstance() {
        if (instance == null) {
            instance = new DeliverTheService();
        }
        return instance;
    }

    public void init(Context context) {
        // Each sync completion reported by BaseWorker then runs onBackGrounded with the context
        // captured here.
        BaseWorker.setSyncCompleteCallback(() -> DeliverTheService.getInstance().onBackGrounded(context));
    }

    public boolean isForeground() {
        return mForeground;
    }

    public void setForeground(boolean foreground) {
        mForeground = foreground;
    }

    public void onBackGrounded(Context mContext) {
        if (mContext == null) {
            Log.d("StartReceiver", "Context is null");
            return;
        }
        // Built once per call and shared by both callbacks, so allDataSynced stops the same
        // component that unSyncedData may have started.
        final Intent serviceIntent = new Intent(mContext, SyncNotifyingService.class);
        SyncHelper.getInstance().syncIfDataToUpload(new SyncHelper.IUnSyncedCallBack() {
            @Override
            public void unSyncedData() {
                Log.i("DeliverTheService", "unSyncedData()");
                // Skipped while the foreground flag is set, so no service is started then.
                if (!isForeground()) {
                    try {
                        serviceIntent.putExtra(mContext.getString(R.string.app_not_synced), mContext.getString(R.string.upload_notification_title));
                        serviceIntent.putExtra(mContext.getString(R.string.failed_to_sync), mContext.getString(R.string.upload_notification));
                        Log.e("DeliverS", "startService");
                        // From Android 8 a background app may only start it as a foreground
                        // service; SyncNotifyingService calls startForeground up to API 30.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT <= 30) {
                            mContext.startForegroundService(serviceIntent);
                        } else {
                            mContext.startService(serviceIntent);
                        }
                    } catch (Exception e) {
                        AnalyticsHelper.getInstance().sendExceptionEvent(e, "unSyncedData():startService");
                    }
                }
            }

            @Override
            public void allDataSynced() {
                Log.i("DeliverTheService", "allDataSynced() so stop service");
                mContext.stopService(serviceIntent);
            }
        });
    }
}
