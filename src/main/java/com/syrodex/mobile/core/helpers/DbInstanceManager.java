package com.syrodex.mobile.core.helpers;

import android.os.AsyncTask;

import com.syrodex.mobile.core.api.helpers.AsyncProgress;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.BaseDbInstanceManager;

/**
 * A traditional Singleton wrapper of {@link BaseDbInstanceManager} for database management
 */
public class DbInstanceManager extends BaseDbInstanceManager {

    /**
     * Null until the first init or getInstance call creates it.
     */
    private static DbInstanceManager instance;

    /**
     * Initializes this object only once ever
     */
    public static void init() {
        if (instance == null) {
            instance = new DbInstanceManager();
        }
    }

    /**
     * Provides an instance of this singleton database object
     *
     * @return the singleton instance
     */
    public static DbInstanceManager getInstance() {
        // Creates the instance on first use, so calling init beforehand is optional.
        init();
        return instance;
    }

    /**
     * True while another process writes the database. The caller then waits for the listener,
     * which an AsyncProgress under pProcessId calls once the writing flag is cleared.
     */
    public boolean isDBProcessing(final int pProcessId, final AsyncProgress.DBProcessFinishedListener pListener) {
        if (!isWritingDB()) {
            return false;
        }
        AsyncProgress lProgress = AsyncProgress.getInstance(App.getContext(), pProcessId, pListener);
        if (lProgress.getStatus() == AsyncTask.Status.PENDING) {
            lProgress.execute();
        }
        return true;
    }
}
