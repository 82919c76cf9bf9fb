package com.syrodex.mobile.core.api.v3;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Base for POST calls that send mBody with the bearer token, through PatchBaseV3Api's body
 * writer. A body that starts as a JSON object or array goes as JSON; any other body, such as the
 * token request's form fields, goes form-encoded.
 */
public abstract class PostBaseV3Api extends PatchBaseV3Api {

    @Override
    protected HttpURLConnection prepareConnection() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(mApi).openConnection();
        conn.setReadTimeout(getTimeoutVal());
        conn.setConnectTimeout(connectionTimeoutVal());
        conn.setRequestMethod("POST");
        String body = mBody.trim();
        conn.setRequestProperty("Content-Type", body.startsWith("{") || body.startsWith("[")
                ? "application/json" : "application/x-www-form-urlencoded");
        // Needed for getOutputStream. The body is written inside prepareConnection, so mApi and
        // mBody must be set before it runs.
        conn.setDoOutput(true);
        // The token request itself has no token yet, so it goes without the header.
        if (mAccessToken != null) {
            conn.setRequestProperty("authorization", "Bearer " + mAccessToken);
        }
        // Must come last. Once the output stream is open, the method and headers can no longer be
        // changed.
        setParameter(conn);
        return conn;
    }
}
