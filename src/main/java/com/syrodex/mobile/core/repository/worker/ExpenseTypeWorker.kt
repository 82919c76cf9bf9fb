/*
 * Supplies the expense-type progress message to BaseWorker. Its own retrieveData returns null and
 * its syncData does nothing.
 */
package com.syrodex.mobile.core.repository.worker

import android.content.Context

import androidx.work.WorkerParameters

import com.syrodex.mobile.core.R

class ExpenseTypeWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context,workerParams) {

    override fun getMessage(): String {
        return applicationContext.getString(R.string.get_expense_types )
    }

    override fun syncData(pObject: Any?) {
        // do nothing
    }

    override fun retrieveData(): Any? {
        return null
    }
}
