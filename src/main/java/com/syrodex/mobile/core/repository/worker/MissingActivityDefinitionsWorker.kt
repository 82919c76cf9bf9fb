/*
 * Extends ActivityDefinitionsWorker to find customer IDs whose activity definitions are missing
 * and report them to analytics as a logged exception. retrieveData gathers the IDs, reports them
 * only when the list is non-empty, and returns the list either way.
 */
package com.syrodex.mobile.core.repository.worker

import android.content.Context

import androidx.work.WorkerParameters

import com.google.android.gms.common.util.VisibleForTesting
import com.syrodex.mobile.core.exception.MissingActivityDefinitionsException
import com.syrodex.mobile.core.repository.activitydefinitions.ActivityDefinitionsDataRepository
import com.syrodex.mobile.core.repository.utils.MQLQueryUtils
import com.syrodex.mobile.database.util.AnalyticsHelper
import com.syrodex.mobile.database.util.ApiType
import com.syrodex.mobile.database.util.L

class MissingActivityDefinitionsWorker(
    val context: Context,
    workerParams: WorkerParameters
) : ActivityDefinitionsWorker(context, workerParams) {

    /**
     * This methods retrieves a list of CID if activity definitions are missing and logs it to firebase.
     */
    @VisibleForTesting
    public override fun retrieveData(): Any {
        val ids = retrieveCustomerIdsForMissingActivityDefinitions()
        if (ids.isNotEmpty()) {
            logCustomerIdToFirebase(ids)
        }
        return ids
    }

    private fun logCustomerIdToFirebase(tenantCustomerIds: List<String>) {
        try {
            val encodedString = MQLQueryUtils.encodeCustomerIds(tenantCustomerIds, ApiType.ACTIVITY_DEFINITION)
            // If the marker is absent, split returns the whole string as element 0.
            val queryString = encodedString.split("||customerView=null")[0] // keep only the part before the customer view filter
            // Throwing and then catching sends the query text through the same handler that also
            // catches failures from encodeCustomerIds.
            throw MissingActivityDefinitionsException(queryString)
        } catch (e : Exception) {
            L.w("Firebase exception:", e.message)
            AnalyticsHelper.getInstance().logStandardException(e)
        }
    }

    /**
     * The fetch uses the given customerIds with this worker as callback. Its Call is stored in
     * mCall.
     */
    override fun requestActivityDefinitions(customerIds: Iterable<String>){
        mCall = ActivityDefinitionsDataRepository().getActivityDefinitions(
            mServer,
            0,
            mAccessToken,
            customerIds,
            this
        )
    }
}
