/*
 * Callbacks telling whether the remote configuration fetch succeeded or failed.
 */
package com.syrodex.mobile.database.remoteConfig;

public interface VersionCheckListener {

    public void onConfigurationSyncComplete(boolean success);
    public void onConfigurationSyncFailed(Exception exception);
}
