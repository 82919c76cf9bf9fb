package com.syrodex.mobile.core.callback;

/**
 * Told when a background sync run has finished.
 */
public interface ISyncCompleteCallback {

    void onSyncComplete();
}
