/*
 * Holds the failure codes passed to RepositoryCallBack.onFailure and the message sent with
 * FAILED_STOP_NOW when the server cannot be reached.
 */
package com.syrodex.mobile.core.repository.constants;

public class NetworkResponseConstants {
    public static final String FAILED_BUT_RENEW_SESSION = "failed_but_renew_session";
    public static final String FAILED_BUT_CONTINUE = "failed_but_continue";
    public static final String FAILED_STOP_NOW = "failed_stop_now";
    public static final String SERVER_UNRESPONSIVE_MSG = "Server unresponsive. Please continue to work";
}
