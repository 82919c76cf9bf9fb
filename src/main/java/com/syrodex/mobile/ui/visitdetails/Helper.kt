package com.syrodex.mobile.ui.visitdetails

import android.app.Activity
import android.app.AlertDialog
import com.syrodex.mobile.R

/**
 * Stand-in for the billing service that holds the organisation's subscription: nothing in the app
 * holds it, so the check answers unpaid. Only tests may set [paid] (by reflection).
 */
object Helper {
    private var paid = false

    fun isMedicationRolePrivilegesCheck(): Boolean = paid

    fun openSubscriptionPaymentRestrictionDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setMessage(R.string.subscription_restriction_msg)
            .setPositiveButton(R.string.ok, null)
            .show()
    }
}
