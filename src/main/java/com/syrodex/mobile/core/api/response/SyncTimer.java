/*
 * Process-wide singleton that totals the timings of one sync. It tracks wall time between
 * startSync and endSync, database time fed by ApiResponse.endDBOperation, API time and response
 * sizes. clear resets all five totals, so it belongs before a new sync starts.
 */
package com.syrodex.mobile.core.api.response;

public class SyncTimer {

    private static SyncTimer INSTANCE = null;

    private long startSyncTime = 0;
    private long timeSync = 0;
    private long timeSyncDB = 0;
    private long timeSyncAPIs = 0;
    private long responsesSize = 0;

    public static SyncTimer getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SyncTimer();
        }
        return INSTANCE;
    }


    public void clear() {
        startSyncTime = 0;
        timeSync = 0;
        timeSyncDB = 0;
        timeSyncAPIs = 0;
        responsesSize = 0;
    }

    public void startSync() {
        startSyncTime = System.currentTimeMillis();
    }

    /**
     * Stores a duration, not a timestamp, and getEndSyncTime returns that duration.
     */
    public void endSync() {
        timeSync = System.currentTimeMillis() - startSyncTime;
    }

    public long getEndSyncTime() {
        return timeSync;
    }

    public long getSyncDBTime() {
        return timeSyncDB;
    }

    /**
     * Zero or negative durations are ignored, while addResponseSize adds any value.
     */
    public void addSyncDB(long duration) {
        if (duration > 0) {
            timeSyncDB += duration;
        }
    }

    public long getSyncAPIsTime() {
        return timeSyncAPIs;
    }

    public void addSyncAPIs(long duration) {
        if (duration > 0) {
            timeSyncAPIs += duration;
        }
    }

    public long getResponsesSize() {
        return responsesSize;
    }

    public void addResponseSize(long size) {
        responsesSize += size;
    }

}
