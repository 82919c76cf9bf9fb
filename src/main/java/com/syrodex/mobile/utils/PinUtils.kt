/*
 * Checks an entered PIN against the stored hash and groups the steps run around PIN timeout and
 * logout. isPinValid returns false when the stored hash is empty or equals "error" in any letter
 * case. It also returns false when the check throws, and reports that exception to analytics.
 * Logout writes to the log, sends a "logout" event and sets the logout flag. It then broadcasts
 * "LOG OUT" locally while a sync is running and finally closes the log file.
 */
package com.syrodex.mobile.utils

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.syrodex.mobile.core.helpers.SyncHelper
import com.syrodex.mobile.database.App
import com.syrodex.mobile.database.preference.Prefs
import com.syrodex.mobile.database.util.AnalyticsHelper
import com.syrodex.mobile.database.util.LogFile
import com.syrodex.mobile.database.util.Utility
import java.util.HashMap

object PinUtils {

  fun isPinValid(pin: String?): Boolean {
    return try {
      val pinEncrypted = Prefs.getHash()

      // Only a non-empty hash other than the "error" marker, compared ignoring case, goes to the
      // hash check.
      if (pinEncrypted.isNotEmpty() && !pinEncrypted.equals("error", true)) {
        Utility.checkHash(pin, pinEncrypted)
      } else if (pinEncrypted.isNotEmpty() && pinEncrypted.equals("error", true)) {
        false
      } else {
        false
      }
    } catch (e: Exception) {
      AnalyticsHelper.getInstance().sendExceptionEvent(e, "isPinValid")
      false
    }
  }

  fun sendAnalyticsEvent(type: String, message: String) {
    // Each event carries the message plus the send time as epoch milliseconds in string form.
    val firebaseAMediaEvent: MutableMap<String, String> = HashMap()
    firebaseAMediaEvent["message"] = message
    firebaseAMediaEvent["timestamp"] = System.currentTimeMillis().toString()
    AnalyticsHelper.getInstance().sendEvent(type, firebaseAMediaEvent)
  }

  /**
   * Sets the background time and then clears the PIN timed-out flag.
   */
  fun resetTimeOutPrefs() {
    Prefs.setAppBackgroundTime()
    Prefs.setAppPinTimedOut(false)
  }

  fun performLogOutEventsAndLogging() {
    LogFile.log(App.getContext(), "---> Logout")
    sendAnalyticsEvent("logout", "Logout")
    Prefs.setLogout(true)
    // The broadcast is sent only while a sync is in progress, so a receiver for "LOG OUT" hears it
    // just in that case.
    if (SyncHelper.getInstance().isSyncing()) {
      val intent = Intent("LOG OUT")
      LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(intent)
    }
    // The log file is closed last, after the logout line above has been written.
    LogFile.close()
  }
}
