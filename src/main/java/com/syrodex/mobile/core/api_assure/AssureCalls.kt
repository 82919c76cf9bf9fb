/*
 * Sends requests to the Assure hub service through one shared Volley queue: checking whether a
 * tenant has a hub, registering a hub, posting visits and fetching alerts. setupPaths sets the
 * base URL, the access header value and whether any request is sent at all, so it should run
 * before the first request. Until it runs, the test base URL and the built-in header value are
 * used. Each public call builds a StringRequest whose listeners log the outcome and pass results
 * to AssureHomeHubManager, which saves or deletes the home hub and stores alerts. All work is
 * asynchronous, and registration results reach callers only through the optional callback.
 */
package com.syrodex.mobile.core.api_assure

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.google.gson.Gson
import com.syrodex.mobile.database.App
import com.syrodex.mobile.database.room.entities.AssureHub
import com.syrodex.mobile.database.room.entities.AssureVisit
import com.syrodex.mobile.database.util.L
import com.syrodex.mobile.database.util.LogFile

object AssureCalls {

    /**
     * Header name sent with every request by getCommonHeaders; its value comes from
     * headerAccessValue, not straight from the constant below.
     */
    private const val HEADER_ACCESS_KEY = "MEMO-ACCESS-KEY"
    private const val HEADER_ACCESS_VAL = "YOUR_ASSURE_ACCESS_KEY"   // API Access just for the Assure Hub
    private const val BODY_TYPE_JSON = "application/json"

    // Test
    private const val API_PATH_DEV = "https://dev-api.assurehub.example/memo/service/acp/"

    // Live
    private const val API_PATH = "https://api.assurehub.example/memo/service/acp/"
    /**
     * Appended verbatim after the tenant alerts path; setupPaths cannot change these query values.
     */
    private const val ALERTS_PARAMS = "?offset=3&range=3&payload=0"

    private const val URL_REGISTRATION = "registration"
    /**
     * Templates are appended to baseUrl and filled by String.format with the tenant id, so a
     * custom base path must end with a slash; for tenant t1 the status URL is baseUrl followed by
     * t1/status.
     */
    private const val URL_HUB_STATUS = "%s/status"
    private const val URL_POST_VISITS = "%s/visits"
    private const val URL_ALERTS = "%s/alerts"

    private const val HTTP_TIMEOUT_MILLIS = 10_000 // 10 sec
    private const val HTTP_RETRY_ATTEMPTS = 2
    private const val HTTP_RETRY_BACKOFF_MULTIPLIER = 1f
    /**
     * The error listeners branch on these codes; any other code, or an error with no network
     * response, is handled as a generic failure.
     */
    private const val HTTP_RESOURCE_NOT_FOUND = 404 // Hub not found
    private const val HTTP_RESOURCE_ASSURE_CONFLICT = 409 // Hub conflict

    /**
     * Created when the object is first touched, so App.getContext() must already return a context
     * by then.
     */
    private val requestQueue = Volley.newRequestQueue(App.getContext())
    private var homeHubEnabled = true // When false, no requests are sent to the hub
    private var assureReleaseServer = false // Default: test server
    /**
     * Evaluated once at init while assureReleaseServer is false, so it holds the test path until
     * setupPaths replaces it.
     */
    private var baseUrl = if (assureReleaseServer) API_PATH else API_PATH_DEV
    private var headerAccessValue: String = HEADER_ACCESS_VAL

    fun setupPaths(
        assureHomeHubEnabled: Boolean,
        releaseServer: Boolean,
        assureHeaderAccessValue: String,
        apiPath: String,
        apiPathDev: String
    ) {
        homeHubEnabled = assureHomeHubEnabled
        assureReleaseServer = releaseServer
        // Empty inputs fall back to the built-in constants, so empty strings keep the defaults
        // rather than sending an empty header or a relative URL.
        headerAccessValue = assureHeaderAccessValue.ifEmpty { HEADER_ACCESS_VAL }
        val liveApiPath = apiPath.ifEmpty { API_PATH }
        val testApiPath = apiPathDev.ifEmpty { API_PATH_DEV }
        // Only requests built after this use the new base, because each request fixes its URL when
        // built. The header value is read only when Volley asks for headers, so an already queued
        // request still sends the latest value.
        baseUrl = if (assureReleaseServer) liveApiPath else testApiPath
    }

    /**
     * - Common full headers for requests
     */
    private fun getCommonHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()

        headers[HEADER_ACCESS_KEY] = headerAccessValue

        return headers
    }

    private fun setHttpRetry(request: StringRequest): StringRequest {
        // With an initial timeout of 10 seconds, up to 2 retries and a multiplier of 1, Volley
        // adds the current timeout times 1 on each retry. The three attempts therefore wait 10, 20
        // and then 40 seconds before the error listener runs.
        request.retryPolicy = DefaultRetryPolicy(HTTP_TIMEOUT_MILLIS, HTTP_RETRY_ATTEMPTS, HTTP_RETRY_BACKOFF_MULTIPLIER)
        return request
    }

    /**
     * Success goes to info logging and to the log file with the text only. Failure goes to warning
     * logging with the status code, which prints as null when the error has no network response.
     */
    private fun log(text: String, success: Boolean = true, url: String = "", response: String? = "", httpCode: Int? = 0) {
        if (success) {
            L.i(text, url, response)
            LogFile.log(App.getContext(), text)
        } else {
            L.w(text, url, "httpCode $httpCode", response)
            LogFile.log(App.getContext(), text, "httpCode $httpCode")
        }
    }

    /**
     * - If a Hub is set up the response is saved as the home hub
     * - If no hub is set up the request fails with 404 and the stored hub for the tenant is deleted
     */
    fun checkHubStatus(tenantId: String) {
        if (homeHubEnabled) {
            // The tenant id is trimmed here and in registration, but postVisits and
            // getAssureAlerts pass it as given.
            requestQueue.add(setHttpRetry(checkHubStatusRequest(tenantId.trim())))
        }
    }

    private fun getHubStatusUrl(tenantId: String) = String.format(baseUrl + URL_HUB_STATUS, tenantId)   // Tenant/User Id to Assure Hub Id
    private fun checkHubStatusRequest(tenantId: String): StringRequest {
        val url: String = getHubStatusUrl(tenantId)

        val listener = Response.Listener<String> { response ->
            log(text = "Successfully found the hub for $tenantId", success = true, url = url, response = response)
            // The raw response body is stored as the hub data, unlike registration, which saves
            // from the ids it sent.
            AssureHomeHubManager.saveHomeHub(response)
        }

        val errorListener = Response.ErrorListener { error ->
            log(
                text = "No hub is registered for $tenantId",
                success = false,
                url = url,
                response = error?.networkResponse?.toString(),
                httpCode = error?.networkResponse?.statusCode)
                // Only a 404 removes the stored hub; timeouts, other codes or a missing response
                // leave it in place.
                if (error?.networkResponse?.statusCode == HTTP_RESOURCE_NOT_FOUND) {
                    AssureHomeHubManager.deleteHomeHub(tenantId)

                }
        }

        return object : StringRequest(
                Request.Method.GET, url, listener, errorListener) {
            override fun getHeaders(): Map<String, String> = getCommonHeaders()
        }
    }

    /**
     * - Registers the Assure Hub Id for the tenant
     * - On success the hub is saved locally and the callback is told
     */
    fun registerDevice(assureHubId: String, tenantId: String) {
        registerDevice(assureHubId, tenantId, null)
    }

    fun registerDevice(assureHubId: String, tenantId: String, registerCallback: IAssureHubRegisterCallback? = null) {
        if (homeHubEnabled) {
            // This POST gets no setHttpRetry, so Volley's default retry policy applies. When the
            // hub is disabled nothing is queued and the callback is never called.
            requestQueue.add(registerDeviceRequest(assureHubId.trim(), tenantId.trim(), registerCallback))
        }
    }

    private fun registerDeviceRequest(assureHubId: String, tenantId: String, registerCallback: IAssureHubRegisterCallback? = null): StringRequest {
        val url: String = baseUrl + URL_REGISTRATION

        val listener = Response.Listener<String> { response ->
            log(text = "Successfully registered the hub: $assureHubId to user $tenantId", success = true, url = url, response = response)
            // Saved from the trimmed ids that were sent, not from the response body, and before
            // the callback runs.
            AssureHomeHubManager.saveHomeHub(assureHubId, tenantId)
            registerCallback?.onSuccess(assureHubId, tenantId)
        }

        val errorListener = Response.ErrorListener { error ->
            log(
                text = "Register device failed/invalid for hub: $assureHubId to user $tenantId",
                success = false,
                url = url,
                response = error?.networkResponse?.toString(),
                httpCode = error?.networkResponse?.statusCode)
            // A null error or a null network response falls to else, so timeouts and connection
            // errors reach callers as onFailure.
            when (error?.networkResponse?.statusCode) {
                HTTP_RESOURCE_NOT_FOUND -> registerCallback?.onHubNotFound()
                HTTP_RESOURCE_ASSURE_CONFLICT -> registerCallback?.onHubConflict()
                else -> registerCallback?.onFailure()
            }
        }

        return object : StringRequest(
                Request.Method.POST, url, listener, errorListener) {
            override fun getHeaders(): Map<String, String> = getCommonHeaders()

            /**
             * Serialises an AssureHub built from the two ids into UTF-8 JSON each time Volley asks
             * for the body.
             */
            override fun getBody(): ByteArray {
                val gson = Gson()
                val assureHub = AssureHub(hubId = assureHubId, tenantId = tenantId)
                val requestBody = gson.toJson(assureHub)
                return requestBody.toByteArray(Charsets.UTF_8)
            }

            /**
             * Reports a JSON body instead of the form encoding that Volley requests report by
             * default.
             */
            override fun getBodyContentType(): String = BODY_TYPE_JSON
        }
    }

    private fun getPostVisitUrl(tenantId: String) = String.format(baseUrl + URL_POST_VISITS, tenantId)
    fun postVisits(tenantId: String, visit: AssureVisit) {
        // A single visit is wrapped in a list, so the server always receives a JSON array.
        postVisits(tenantId, arrayListOf(visit))
    }

    fun postVisits(tenantId: String, visits: ArrayList<AssureVisit>) {
        if (homeHubEnabled) {
            requestQueue.add(setHttpRetry(postVisitsRequest(tenantId, visits)))
        }
    }

    private fun postVisitsRequest(tenantId: String, visits: ArrayList<AssureVisit>): StringRequest {
        val url: String = getPostVisitUrl(tenantId)

        // Success and failure are only logged, and nothing here keeps the visits after a failure,
        // so they are not resent unless the caller posts them again.
        val listener = Response.Listener<String> { response ->
            log(text = "Successfully posted num: ${visits.size} visits to Assure server", success = true, url = url, response = response)
        }

        val errorListener = Response.ErrorListener { error ->
            log(
                text = "Post visits failed num: ${visits.size} to Assure server",
                success = false,
                url = url,
                response = error?.networkResponse?.toString(),
                httpCode = error?.networkResponse?.statusCode)
        }

        return object : StringRequest(
                Request.Method.POST, url, listener, errorListener) {
            override fun getHeaders(): Map<String, String> = getCommonHeaders()

            override fun getBody(): ByteArray {
                val gson = Gson()
                // The whole list is serialised, giving one array entry per visit in list order.
                val requestBody = gson.toJson(visits)
                return requestBody.toByteArray(Charsets.UTF_8)
            }

            override fun getBodyContentType(): String = BODY_TYPE_JSON
        }
    }

    fun getAssureAlerts(tenantId: String) {
        if (homeHubEnabled) {
            requestQueue.add(setHttpRetry(getAssureAlertsRequest(tenantId)))
        }
    }

    private fun getAlertsUrl(tenantId: String) = String.format(baseUrl + URL_ALERTS, tenantId)
    private fun getAssureAlertsRequest(tenantId: String): StringRequest {
        // For tenant t1 the URL is baseUrl, then t1/alerts, then the fixed query string.
        val url: String = getAlertsUrl(tenantId) + ALERTS_PARAMS

        val listener = Response.Listener<String> { response ->
            log(text = "Successfully got Assure Alerts", success = true, url = url, response = response)
            // The raw response string is stored for the tenant without being parsed here.
            AssureHomeHubManager.saveAlerts(tenantId, response)
        }

        val errorListener = Response.ErrorListener { error ->
            log(
                text = "Get Assure Alerts failed",
                success = false,
                url = url,
                response = error?.networkResponse?.toString(),
                httpCode = error?.networkResponse?.statusCode)
        }

        return object : StringRequest(
                Request.Method.GET, url, listener, errorListener) {
            override fun getHeaders(): Map<String, String> = getCommonHeaders()
        }
    }
}
