/*
 * Reads free space on a filesystem through StatFs and tells whether it is below a byte threshold,
 * saving the time of each low-space result in Prefs. The no-argument check reads its threshold
 * from Prefs. sufficientTimeBetweenAlerts compares the saved time with now, so a new alert is
 * allowed only once more than a day has passed.
 */
package com.syrodex.mobile.core.util

import android.os.Environment
import android.os.StatFs
import com.syrodex.mobile.database.preference.Prefs
import java.io.File
import java.util.Date

/**
 * Utility classes that does checks on disk utilization.  Good place to check whether alert dialogs
 * are appropriate.
 */
class DiskUtil : StatFs {
    @JvmOverloads
    constructor(dataDirectory: File = Environment.getDataDirectory()) : super(dataDirectory.path)

    companion object {
        const val secondInMillis = 1000L
        const val minuteInMillis = 60 * secondInMillis
        const val hourInMillis = 60 * minuteInMillis
        const val dayInMillis = 24 * hourInMillis

        const val KB = 1024L
        const val MB = 1024 * KB
        const val GB = 1024 * MB
        const val LOW_DISK_SPACE_BYTES = 80 * MB
    }

    fun sufficientTimeBetweenAlerts(): Boolean {
        val nowInMillis = Date().time
        val lastAlertInMillis = Prefs.getLastDiskSpaceAlertDate()

        // For example, a last alert 25 hours ago gives 90,000,000 ms, which is above 86,400,000,
        // so this returns true.
        return nowInMillis - lastAlertInMillis > dayInMillis
    }

    fun isLowDiskSpace(minSpaceBytes: Long): Boolean {
        if (getFreeSpaceBytes() < minSpaceBytes && getFreeSpaceBytes() != -1L) {
            Prefs.setLastDiskSpaceAlertDate(Date().time)
            return true
        }

        return false
    }

    @Suppress("DEPRECATION")
    private fun getFreeSpaceBytes(): Long {
        // Returns -1 when the block size is not positive or the available block count is negative,
        // and isLowDiskSpace treats -1 as unknown and reports false.
        return if (this.blockSizeLong > 0 && this.availableBlocksLong >= 0) this.blockSizeLong * this.availableBlocksLong else -1
    }


    fun isLowDiskSpace(): Boolean {
        return isLowDiskSpace(Prefs.getMinDiskSpaceThresholdInBytes())
    }
}
