/*
 * Shows a progress dialog by local broadcast while a background thread waits for the shared
 * database write flag to clear, then hides the dialog and tells a listener the request id is done.
 * Tasks are kept in the application's asyncHash map by id, so a new task for an id is made only
 * after the previous one removes itself in onPostExecute.
 */
package com.syrodex.mobile.core.api.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;
import com.syrodex.mobile.core.BaseApplication;
import com.syrodex.mobile.core.helpers.DbInstanceManager;
import com.syrodex.mobile.database.util.Constants;

import java.util.HashMap;

public class AsyncProgress extends AsyncTask<Void, Void, Void> {
    @SuppressLint("StaticFieldLeak")
    private Context mContext;
    private int mId;
    private DBProcessFinishedListener listener;

    private AsyncProgress(Context context, int id, DBProcessFinishedListener listener) {
        mContext = context;
        mId = id;
        this.listener = listener;
    }

    /**
     * Lookup and insert run under the class lock, so two callers with the same id cannot both
     * create a task. When a task already exists for the id, the context and listener passed here
     * are not used, and that task's own listener gets the callback.
     */
    public static AsyncProgress getInstance(Context context, int id, DBProcessFinishedListener listener) {
        synchronized (AsyncProgress.class) {
            HashMap<Integer, AsyncProgress> asyncProgressHashMap = ((BaseApplication) context.getApplicationContext()).asyncHash;
            if (asyncProgressHashMap.get(id) != null) {
                return asyncProgressHashMap.get(id);
            }

            AsyncProgress task = new AsyncProgress(context, id, listener);
            asyncProgressHashMap.put(id, task);
            return task;
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        showProgressDialog(true);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Polls every 500 ms. An interrupt is only printed, and the loop keeps waiting until
        // isWritingDB returns false.
        while (DbInstanceManager.getInstance().isWritingDB()) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        try {
            ((BaseApplication) mContext.getApplicationContext()).asyncHash.remove(mId);
            showProgressDialog(false);
            sendDbProcessFinished(mId);
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    private void showProgressDialog(boolean visible) {
        Intent intent = new Intent(Constants.SHOW_HIDE_PROGRESS_DIALOG);
        intent.putExtra(Constants.SHOW_HIDE_PROGRESS_DIALOG, visible);
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    private void sendDbProcessFinished(int id) {
        listener.onDBProcessFinished(id);
    }

    public interface DBProcessFinishedListener {
        public void onDBProcessFinished(int requestId);
    }
}
