/*
 * Gson model for a list of cases, each with a following flag, which appears in JSON under
 * existingCases.
 */
package com.syrodex.mobile.core.api.request;

import com.google.gson.annotations.SerializedName;

public class FollowingCases {
    @SerializedName("existingCases")
    private ExistingCases[] mFollowingCases;

    public ExistingCases[] getFollowingCases() {
        return mFollowingCases;
    }

    public void setFollowingCases(ExistingCases[] pFollowingCases) {
        mFollowingCases = pFollowingCases;
    }

    public static class ExistingCases {
        /**
         * These JSON keys come from the annotations, not the field names.
         */
        @SerializedName("tenantCaseId")
        private String mTenantCaseId;
        @SerializedName("isFollowing")
        private boolean mIsFollowing;

        public ExistingCases(String pCaseId, String pStatus) {
            mTenantCaseId = pCaseId;
            // Only the exact string "following" sets the flag; any other value gives false, and a
            // null status throws.
            mIsFollowing = pStatus.equals("following");
        }
    }
}
