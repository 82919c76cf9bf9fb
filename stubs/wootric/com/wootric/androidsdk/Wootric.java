/*
 * Stand-in for the Wootric survey SDK (com.wootric:wootric-sdk-android), which Maven Central does
 * not serve. It keeps the end user's details; survey() shows nothing, since whether a survey is due
 * is decided by Wootric's server, which cannot be reached here. It logs that it was asked.
 */
package com.wootric.androidsdk;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;

public class Wootric {

    private static final String TAG = "Wootric";

    private String mEndUserEmail;
    private long mEndUserCreatedAt;
    private String mProductName;
    private HashMap<String, String> mProperties = new HashMap<>();

    private Wootric() {
    }

    /**
     * The client id and account token identify the account on Wootric's server only.
     */
    public static Wootric init(FragmentActivity activity, String clientId, String accountToken) {
        return new Wootric();
    }

    public void setEndUserEmail(String endUserEmail) {
        mEndUserEmail = endUserEmail;
    }

    public void setEndUserCreatedAt(long createdAt) {
        mEndUserCreatedAt = createdAt;
    }

    public void setProductName(String productName) {
        mProductName = productName;
    }

    public void setProperties(HashMap<String, String> properties) {
        mProperties = properties;
    }

    public void survey() {
        Log.i(TAG, "Survey requested for " + mEndUserEmail + " (" + mProductName + ", created "
                + mEndUserCreatedAt + ", " + mProperties.size() + " properties); no survey server");
    }
}
