/*
 * Reports whether the device has a connected network.
 */
package com.syrodex.mobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * It checks ConnectivityManager network type 0 (mobile), then type 1 (Wi-Fi), and returns true
     * if either is CONNECTED. Other network types are not checked, and a missing service or any
     * exception yields false.
     */
    public static boolean isNetworkOnline(Context context) {
        boolean status=false;
        try{
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo netInfo = cm.getNetworkInfo(0);
                if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {
                    status = true;
                }else {
                    netInfo = cm.getNetworkInfo(1);
                    if(netInfo!=null && netInfo.getState()==NetworkInfo.State.CONNECTED) {
                        status = true;
                    }
                }
            }
            return status;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }

    }

}
