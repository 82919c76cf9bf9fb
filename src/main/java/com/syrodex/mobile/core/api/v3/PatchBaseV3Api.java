/*
 * Sends PATCH requests with a JSON body. A subclass's invokeAPI stores mBody and mApi.
 * prepareConnection then sets up the connection and writes mBody to it at once through
 * setParameter, so both fields must be set before the task runs.
 */
package com.syrodex.mobile.core.api.v3;

import android.os.Build;

import androidx.annotation.NonNull;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class PatchBaseV3Api extends BaseV3Api {
    @NonNull
    private static final String TAG = "PatchBaseV3Api";
    @NonNull
    private static final String REQUEST_METHOD_PATCH = "PATCH";

    protected String mBody;

    protected abstract void invokeAPI(String body, String api);

    @Override
    protected HttpURLConnection prepareConnection() throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(mApi).openConnection();
        conn.setReadTimeout(getTimeoutVal());
        conn.setConnectTimeout(connectionTimeoutVal());
        // Older platforms do not support PATCH, so tunnel it through POST
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            conn.setRequestProperty("X-HTTP-Method-Override", REQUEST_METHOD_PATCH);
            conn.setRequestMethod("POST");
        }
        else {
            conn.setRequestMethod(REQUEST_METHOD_PATCH);
        }
        conn.setRequestProperty("Content-Type", "application/json");
        // Output must be enabled before getOutputStream is called, or no body can be sent.
        conn.setDoOutput(true);
        conn.setRequestProperty("authorization", "Bearer " + mAccessToken);
        // This opens the output stream, which connects the request. After that, headers can no
        // longer be changed, so every request property has to be set above this call.
        setParameter(conn);
        return conn;
    }

    /**
     * The body is written as UTF-8. The writer is closed first, and the stream is closed in
     * finally even if the write fails. A null mBody makes write throw NullPointerException.
     */
    protected void setParameter(HttpURLConnection conn) throws IOException {
        OutputStream os = conn.getOutputStream();
        try {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(mBody);

            writer.flush();
            writer.close();
        } finally {
            os.close();
        }
    }
}
