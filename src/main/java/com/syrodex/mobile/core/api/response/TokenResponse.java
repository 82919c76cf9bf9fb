/*
 * Token reply using the standard OAuth 2.0 field names, parsed with a plain Gson instance rather
 * than the shared one from NetworkManager; only the access token has a getter.
 */
package com.syrodex.mobile.core.api.response;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class TokenResponse extends V3BaseResponse {
    private static final String TAG = "TokenResponse";
    @SerializedName("access_token")
    private String mAccessToken;
    @SerializedName("token_type")
    private String mTokenType;
    @SerializedName("expires_in")
    private String mExpIn;
    @SerializedName("scope")
    private String mScope;
    @SerializedName("refresh_token")
    private String mRefreshToken;

    /**
     * Any parse error is logged and gives null.
     */
    public static TokenResponse fromJson(String result) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(result, TokenResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "lFormsResponse() Error: " + e.getMessage());
            return null;
        }
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * Returns true without stamping mStartDBOperation, so no start time is recorded for this
     * response.
     */
    @Override
    public boolean performDBOperation() {
        return true;
    }
}
