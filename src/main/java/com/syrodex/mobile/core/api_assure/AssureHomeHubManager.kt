/*
 * Coordinates the Assure home hub. It configures AssureCalls with the enable flag, the server
 * choice and the stored key and paths. It forwards status checks, registration, alert fetches and
 * visit posts to AssureCalls, and it stores hubs and alerts parsed from JSON through Room. The
 * init block runs setup on first access, and setReleaseServer runs it again so a new server choice
 * takes effect. Most methods are synchronized on the object, but database writes are only queued
 * on the shared write executor and finish after the method returns.
 */
package com.syrodex.mobile.core.api_assure

import com.google.gson.Gson
import com.syrodex.mobile.database.App
import com.syrodex.mobile.database.preference.Prefs
import com.syrodex.mobile.database.room.DatabaseClient
import com.syrodex.mobile.database.room.entities.AssureAlerts
import com.syrodex.mobile.database.room.entities.AssureHub
import com.syrodex.mobile.database.room.entities.AssureVisit
import com.syrodex.mobile.database.util.Config
import com.syrodex.mobile.database.util.L
import com.syrodex.mobile.database.util.LogFile

object AssureHomeHubManager {
    const val HOME_HUB_INTEGRATION = true
    /**
     * Passed to AssureCalls to pick the release or dev path; change it only through
     * setReleaseServer so that setup is reapplied.
     */
    private var assureApiReleaseServer = false

    /**
     * Runs once, when the object is first touched, so AssureCalls is configured before any method
     * here forwards a call.
     */
    init {
        init()
    }

    /**
     * Reads the flag and preferences fresh on each call, so calling it again after they change
     * pushes the new values.
     */
    fun init() {
        AssureCalls.setupPaths(
            isHomeHubEnabled(),
            assureApiReleaseServer,
            Prefs.getAssureApiAccessKey(),
            Prefs.getAssureApiPath(),
            Prefs.getAssureApiPathDev()
        )
    }

    fun setReleaseServer(releaseServer: Boolean) {
        assureApiReleaseServer = releaseServer
        init()
    }

    fun isHomeHubEnabled(): Boolean {
        return isHomeHubEnabledInConfig()
    }

    private fun isHomeHubEnabledInConfig(): Boolean {
        // The demo preference counts only when Config reports a debug build; otherwise the main
        // preference alone decides.
        return Prefs.isAssureHomeHubEnabled() || (Config.isDebug() && Prefs.isAssureHomeHubDemoEnabled())
    }

    fun checkHubStatus(tenantId: String) {
        if (tenantId.isNotBlank()) {
            AssureCalls.checkHubStatus(tenantId)
        }
    }

    @Synchronized
    fun checkHubStatus(tenantIds: List<String>) {
        for (tenantId in tenantIds) {
            AssureCalls.checkHubStatus(tenantId)
        }
    }

    @Synchronized
    fun saveHomeHub(json: String?) {
        // Null or blank input is ignored, and a parse failure is logged and swallowed, so callers
        // get no error.
        if (json != null && json.isNotBlank()) {
            try {
                val assureHub = Gson().fromJson(json, AssureHub::class.java)
                saveHomeHub(assureHub)
            } catch (e: Exception) {
                L.e("Could not convert to a hub from json:", json)
                LogFile.log(App.getContext(), "Unable to save home hub, from json:", json)
            }
        }
    }

    @Synchronized
    fun saveHomeHub(assureHubId: String, tenantId: String) {
        val assureHub = AssureHub(tenantId, assureHubId)
        saveHomeHub(assureHub)
    }

    @Synchronized
    private fun saveHomeHub(assureHub: AssureHub) {
        // A hub with a blank hub id or tenant id is dropped without a write.
        if (assureHub.hubId.isNotBlank() && assureHub.tenantId.isNotBlank()) {
            DatabaseClient.databaseExecutorWrite.execute {
                DatabaseClient.getDatabase().assureHubDao().createReplace(assureHub)
            }
        }
    }

    @Synchronized
    fun deleteHomeHub(tenantId: String) {
        if (tenantId.isNotBlank()) {
            DatabaseClient.databaseExecutorWrite.execute {
                DatabaseClient.getDatabase().assureHubDao().delete(AssureHub(tenantId, ""))
            }
        }
    }

    @JvmOverloads
    @Synchronized
    fun registerHomeHub(
        assureHubId: String,
        tenantId: String,
        registerCallback: IAssureHubRegisterCallback? = null
    ) {
        // Blank ids report onFailure at once with no network call; otherwise the callback is
        // handed to AssureCalls with the request.
        if (assureHubId.isNotBlank() && tenantId.isNotBlank()) {
            AssureCalls.registerDevice(assureHubId, tenantId, registerCallback)
        } else {
            registerCallback?.onFailure()
        }
    }

    @Synchronized
    fun getAlerts(tenantId: String) {
        AssureCalls.getAssureAlerts(tenantId)
    }

    @Synchronized
    fun saveAlerts(tenantId: String, json: String?) {
        if (json != null && json.isNotBlank()) {
            try {
                val alerts = Gson().fromJson(json, AssureAlerts::class.java)
                // An empty result writes nothing; otherwise the tenant id is set on the alerts
                // before the upsert.
                if (!alerts.isEmpty()) {
                    alerts.setTenantId(tenantId)

                    DatabaseClient.databaseExecutorWrite.execute {
                        DatabaseClient.getDatabase().assureAlertDao().upsertAssureAlerts(alerts)
                    }
                }
            } catch (e: Exception) {
                L.e("Could not get/convert to alerts from json:", json)
                LogFile.log(App.getContext(), "Could not get/convert to alerts from json:", json)
            }
        }
    }

    @Synchronized
    fun postVisits(tenantId: String, visit: AssureVisit) {
        AssureCalls.postVisits(tenantId, visit)
    }

    @Synchronized
    fun postVisits(tenantId: String, visits: ArrayList<AssureVisit>) {
        AssureCalls.postVisits(tenantId, visits)
    }
}
