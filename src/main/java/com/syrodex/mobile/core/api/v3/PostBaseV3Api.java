package com.syrodex.mobile.core.api.v3;

import androidx.annotation.NonNull;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Base for POST calls that send mBody with the bearer token. A body that starts as a JSON object
 * or array goes as JSON; any other body, such as the token request's form fields, goes
 * form-encoded.
 */
public abstract class PostBaseV3Api extends BaseV3Api {
    @NonNull
    private static final String TAG = "PostBaseV3Api";

    protected String mBody;

    protected abstract void invokeAPI(String body, String api);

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

    /**
     * Writes mBody as UTF-8, so mBody must not be null. Closing the writer also closes the stream.
     */
    private void setParameter(HttpURLConnection conn) throws IOException {
        OutputStream os = conn.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
        writer.write(mBody);

        writer.flush();
        writer.close();
        os.close();
    }
}
