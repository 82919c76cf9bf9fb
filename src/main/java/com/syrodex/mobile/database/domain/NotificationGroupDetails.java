/*
 * Read-only record of one notification group entry holding its id, name, tenant and notification
 * ids, ordered by id.
 */
package com.syrodex.mobile.database.domain;

public class NotificationGroupDetails implements Comparable<NotificationGroupDetails> {
    private final int mNotificationId;
    private final int mDetailsId;
    private final String mTenantId;
    private final String mName;
    private final int mId;

    /**
     * Both Integer ids are unboxed into int fields, so passing null for either throws
     * NullPointerException.
     */
    public NotificationGroupDetails(int pId, String pName, String pTenantId, Integer pNotiId, Integer pNotiDetailsId) {
        mId = pId;
        mName = pName;
        mNotificationId = pNotiId;
        mDetailsId = pNotiDetailsId;
        mTenantId = pTenantId;
    }

    public int getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getTenantId() {
        return mTenantId;
    }

    public int getDetailsId() {
        return mDetailsId;
    }

    public int getNotificationId() {
        return mNotificationId;
    }

    @Override
    public int compareTo(final NotificationGroupDetails another) {
        // Ascending by id; the ints are widened to double for the comparison, e.g. id 3 sorts
        // before id 7.
        return Double.compare(this.getId(), (another.getId()));
    }
}
