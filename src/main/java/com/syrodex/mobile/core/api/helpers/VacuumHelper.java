/*
 * Runs SQLite VACUUM on the app database off the main thread while a progress dialog is shown.
 * Afterwards, on the main thread, it dismisses the dialog, records success in the default shared
 * preferences and calls the listener.
 */
package com.syrodex.mobile.core.api.helpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.DatabaseClient;

import java.lang.ref.WeakReference;

public class VacuumHelper {

    /**
     * Held weakly so a long VACUUM does not keep a closed activity reachable through this helper.
     */
    private final WeakReference<Activity> mActivity;
    private ProgressDialog progress;
    private OnVacuumComplete mListener;
    /**
     * Volatile because it is written on the database write executor and read on the main thread in
     * onPostExecute.
     */
    private volatile boolean vacuumSucceeded;

    public VacuumHelper(Activity activity){
        mActivity = new WeakReference<>(activity);
    }

    public void setVacuumEventListener(OnVacuumComplete listener){
        mListener = listener;
    }

    /**
     * Call on the main thread, since onPreExecute creates and shows a dialog. onPostExecute is
     * posted to the main looper after doInBackground returns, whether or not VACUUM succeeded.
     */
    public void execute() {
        onPreExecute();
        Handler handler = new Handler(Looper.getMainLooper());
        DatabaseClient.databaseExecutorWrite.execute(() -> {
            doInBackground();
            handler.post(this::onPostExecute);
        });
    }


    /**
     * Catches any failure and records it only in vacuumSucceeded; execute ignores the returned
     * string.
     */
    protected String doInBackground() {
        try {
            SimpleSQLiteQuery query = new SimpleSQLiteQuery ( "VACUUM" );
            DatabaseClient.getDatabase().userDao ().vacuum(query);
            vacuumSucceeded = true;
        } catch(Exception e) {
            vacuumSucceeded = false;
            e.printStackTrace();
        }

        return "Executed";
    }


    protected void onPostExecute() {
        try {
            Activity activity = mActivity.get();
            // The dialog is dismissed only while the activity is alive. The preference write and
            // the listener run only when VACUUM succeeded, and any exception in this block skips
            // the listener.
            if (activity != null && !activity.isFinishing()) {
                if (progress != null && progress.isShowing ()) {
                    progress.dismiss();
                }
            }

            //Set the Vacuum is successful into SharedPreference.
            if (vacuumSucceeded) {
                SharedPreferences sp = AppPreferences.getInstance(activity).getDefaultPreferences(activity);
                SharedPreferences.Editor prefEditor = sp.edit();
                prefEditor.putBoolean("is_vacuum",true);
                prefEditor.commit ();

                if (mListener != null) {
                    mListener.onVacuumComplete();
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    protected void onPreExecute() {
        Activity activity = mActivity.get();
        // With no activity, no dialog is created and progress stays null, which the null check in
        // onPostExecute handles.
        if (activity == null) {
            return;
        }
        progress = new ProgressDialog(activity, R.style.AppCompatAlertDialogStyle);
        progress.setTitle(activity.getString(R.string.app_name));
        progress.setMessage(mActivity.get().getString(R.string.optimising_app));
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the user cannot dismiss it before VACUUM finishes.
        progress.setCancelable(false);
        progress.setProgress(0);
        progress.setMax(100);
        progress.show();
    }

    /**
     * Called on the main thread, and only after VACUUM succeeded and the is_vacuum flag was
     * committed.
     */
    public interface OnVacuumComplete {
        void onVacuumComplete();
    }
}
