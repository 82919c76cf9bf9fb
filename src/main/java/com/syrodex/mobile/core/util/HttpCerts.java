package com.syrodex.mobile.core.util;

import android.annotation.SuppressLint;
import android.util.Log;

import com.syrodex.mobile.database.util.Config;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HttpCerts {
    private static final String TAG = "HttpCerts";

    /**
     * Debug builds only: lets HttpsURLConnection accept any certificate and host name, for an
     * emulator talking to a server with a self-signed certificate. Outside a debug build
     * (Config.isDebug() false) nothing is changed and certificates are checked as usual.
     */
    @SuppressLint({"TrustAllX509TrustManager", "BadHostnameVerifier"})
    public static void trustWebCertsInDebug() {
        if (!Config.isDebug()) {
            return;
        }
        TrustManager[] trustAll = new TrustManager[]{new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAll, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> true);
        } catch (GeneralSecurityException e) {
            Log.e(TAG, "trustWebCertsInDebug() Error:" + e.getMessage());
        }
    }
}
