/*
 * On API 33 or higher, passes a fixed false flag to the activity so the system takes no
 * recents-screen snapshot; older versions are left unchanged.
 */
package com.syrodex.mobile.core.security

import android.os.Build
import androidx.fragment.app.FragmentActivity

object SecurityConfig {
    private const val ALLOW_SYSTEM_TRAY_APP_PREVIEW = false

    fun controlSystemTrayAppScreenViews(activity:FragmentActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // hides the app preview in the recents screen
            activity.setRecentsScreenshotEnabled(ALLOW_SYSTEM_TRAY_APP_PREVIEW)
        }
    }
}
