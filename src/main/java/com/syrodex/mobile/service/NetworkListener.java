/*
 * Watches the default network and, when connectivity returns after being absent, asks SyncHelper
 * to retry syncing with ParentActivity.mPin. wasConnected starts from the availability check at
 * construction and is flipped by onAvailable and onLost, so repeated onAvailable calls trigger at
 * most one retry per outage. Registration is posted to the main looper one second after
 * construction, and unregisterNetworkListener removes the callback.
 */
package com.syrodex.mobile.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.database.util.DebugOption;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.LogFile;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.ui.ParentActivity;

public class NetworkListener {
    private static final String TAG = "NetworkLtr";
    private static final int REGISTER_DELAY_MILLIS = 1000; // 1 second delay
    private boolean wasConnected = false;
    private final ConnectivityManager manager;
    private final ConnectivityManager.NetworkCallback networkCallback;

    public NetworkListener(Context context) {
        // If the network is already up here, the first onAvailable after registration does not
        // trigger a retry.
        wasConnected = Utility.isNetworkAvailable(context);
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                L.i(TAG, "Network onAvailable");
                DebugOption.NETWORK_LISTENER_LOG.log("Network onAvailable connection");
                DebugOption.NETWORK_LISTENER_TOAST.toast(context, "Network onAvailable connection *** ");
                //check if there was no connection previously, in case the callback is triggered twice
                if (!wasConnected) {
                    LogFile.log(context, "## Network onAvailable");
                    SyncHelper.getInstance().syncNetworkRetry(ParentActivity.mPin);
                }
                // Set after the check, so the first onAvailable after a loss retries and any
                // further ones before onLost do not.
                wasConnected = true;
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                L.i(TAG, "Network onLost");
                DebugOption.NETWORK_LISTENER_LOG.log("Network onLost connection");
                DebugOption.NETWORK_LISTENER_TOAST.toast(context, "Network onLost connection ***");
                LogFile.log(context, "## Network onLost");
                // Clearing the flag arms the next onAvailable to retry the sync.
                wasConnected = false;
            }
        };
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.postDelayed(() -> manager.registerDefaultNetworkCallback(networkCallback),REGISTER_DELAY_MILLIS);
    }

    public void unregisterNetworkListener() {
        if (manager != null)
            manager.unregisterNetworkCallback(networkCallback);
    }
}
