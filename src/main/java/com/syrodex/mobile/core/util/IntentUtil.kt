/*
 * Supplies PendingIntent flags that are worked out on each read, so callers get the API-dependent
 * value without checking the SDK themselves.
 */
package com.syrodex.mobile.core.util

import android.app.PendingIntent
import android.os.Build

class IntentUtil {
    companion object {
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE on API 31 or higher, no flags below
        val pendingIntentFlag: Int
            get() {
                var pendingFlags = 0
                // From API 31 the platform requires every PendingIntent to state whether it is
                // mutable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                }
                return pendingFlags
            }
    }
}
