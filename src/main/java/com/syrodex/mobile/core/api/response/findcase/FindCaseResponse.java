/*
 * Holds one case row from a find-case search: six fields read from the server JSON plus three
 * client-side values for download state, queueing and progress. Rows sort by customer name
 * ignoring case, while equals and hashCode cover all nine fields, including the client-side ones.
 */
package com.syrodex.mobile.core.api.response.findcase;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class FindCaseResponse implements Comparable<FindCaseResponse> {

    @SerializedName("lastUpdatedDateTime")
    private String mLastUpdatedDateTime;
    @SerializedName("serviceName")
    private String mServiceName;
    @SerializedName("updatedBy")
    private String mUpdatedBy;
    @SerializedName("tenantCaseId")
    private String mTenantCaseId;
    @SerializedName("customerName")
    private String mCustomerName;
    @SerializedName("tenantCustomerId")
    private String mTenantCustomerId;

    private boolean mDownloaded;
    private boolean mQueued;
    private int     mProgress;

    public String getCustomerName() {
        return mCustomerName;
    }

    public void setCustomerName(String customerName) {
        mCustomerName = customerName;
    }

    public String getLastUpdatedDateTime() {
        return mLastUpdatedDateTime;
    }

    public void setLastUpdatedDateTime(String lastUpdatedDateTime) {
        mLastUpdatedDateTime = lastUpdatedDateTime;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public void setServiceName(String serviceName) {
        mServiceName = serviceName;
    }

    public String getTenantCaseId() {
        return mTenantCaseId;
    }

    public void setTenantCaseId(String tenantCaseId) {
        mTenantCaseId = tenantCaseId;
    }

    public String getTenantCustomerId() {
        return mTenantCustomerId;
    }

    public void setTenantCustomerId(String tenantCustomerId) {
        mTenantCustomerId = tenantCustomerId;
    }

    public String getUpdatedBy() {
        return mUpdatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        mUpdatedBy = updatedBy;
    }

    @Override
    public int compareTo(FindCaseResponse o) {
        // Orders by customer name ignoring case, so "alice" sorts before "Bob". A null name on
        // either side throws NullPointerException, and two rows for the same customer compare as 0
        // even when equals is false.
        return this.mCustomerName.compareToIgnoreCase(o.mCustomerName);
    }

    public boolean isDownloaded() {
        return mDownloaded;
    }

    public void setDownloaded(boolean status) {
        mDownloaded = status;
    }

    public boolean isQueued() {
        return mQueued;
    }

    public void setQueued(boolean status) {
        mQueued = status;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    /**
     * Compares all nine fields, so the same case at a different progress value or queue state
     * counts as unequal. Objects.equals boxes the boolean and int fields before comparing them.
     */
    @Override
    public boolean equals(Object o) {

        if (!(o instanceof FindCaseResponse)) {
            return false;
        }

        FindCaseResponse fr = (FindCaseResponse) o;

        return Objects.equals(mCustomerName, fr.mCustomerName)
                && Objects.equals(mDownloaded, fr.mDownloaded)
                && Objects.equals(mLastUpdatedDateTime, fr.mLastUpdatedDateTime)
                && Objects.equals(mProgress, fr.mProgress)
                && Objects.equals(mQueued, fr.mQueued)
                && Objects.equals(mServiceName, fr.mServiceName)
                && Objects.equals(mTenantCaseId, fr.mTenantCaseId)
                && Objects.equals(mTenantCustomerId, fr.mTenantCustomerId)
                && Objects.equals(mUpdatedBy, fr.mUpdatedBy);

    }

    /**
     * Hashes the same nine fields that equals compares, which keeps the two consistent for
     * hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mCustomerName, mDownloaded, mLastUpdatedDateTime, mProgress, mQueued,
                mServiceName, mTenantCaseId, mTenantCustomerId, mUpdatedBy);
    }

}
