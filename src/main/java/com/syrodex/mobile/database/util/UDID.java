/*
 * Caches the device's ANDROID_ID from Settings.Secure in a static field, reading it again while
 * the cache is null or empty; a failed read is only logged.
 */
package com.syrodex.mobile.database.util;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class UDID {

	private static String mUDID;
	
	public static String getUDID(Context pContext) {
    	if (mUDID == null || mUDID.length() <= 0) {
    		try {
    			mUDID = Settings.Secure.getString(pContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    		} catch (Exception e) {
    			Log.e("UDID", "getUDID() Error:" +e.getMessage());
    		}  
		}
    	return mUDID;
	}
}
