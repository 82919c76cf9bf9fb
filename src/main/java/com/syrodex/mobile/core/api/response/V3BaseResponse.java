/*
 * Paged envelope for v3 responses: results hold the payload, start and limit describe the page,
 * and the error fields describe failures. Counters and notification row ids are static, so one set
 * is shared by every page, subclass and type argument. The expected order starts with reset() on
 * the first page. Each page then calls addAddedCnt, addDeletedCnt and addNotification, reusing the
 * stored ids. Finally reset(context, ...) on the last page rewrites both messages with the totals
 * and clears the state.
 */
package com.syrodex.mobile.core.api.response;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.manager.SyncNotificationManager;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.NotificationDetails;
import com.syrodex.mobile.database.room.entities.NotificationGroupDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class V3BaseResponse<T> extends ApiResponse {

    private static final String TAG = "V3BaseResponse";

    /**
     * Parses the v3 page the same way the Retrofit calls do; any parse error gives null.
     */
    public static V3BaseResponse fromJson(String json) {
        try {
            // The raw class leaves T unresolved, so Gson builds the results from its generic maps
            // and lists.
            return NetworkManager.getGson().fromJson(json, V3BaseResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Expose
    @SerializedName("results")
    private T mResponses;
    @SerializedName("limit")
    private int mLimit;
    @SerializedName("start")
    private int mStart;
    @SerializedName("error")
    private String mError;
    @SerializedName("error_description")
    private String mErrorDescription;

    @SerializedName("location")
    private String mLocation;

    /**
     * -1 means no notification row exists yet for this sync's additions or deletions.
     */
    protected static long mAddedId = -1;
    protected static long mDeletedId = -1;
    private static int mAddedCount = 0;
    private static int mDeletedCount = 0;

    public T getResponses() {
        return mResponses;
    }

    /**
     * Null counts as 0, a collection gives its size and any other object counts as 1, so a list of
     * 30 results gives 30.
     */
    public int getSize() {
        if (mResponses == null) {
            return 0;
        }
        if (mResponses instanceof Collection) {
            return ((Collection<?>) mResponses).size();
        }
        return 1;
    }

    public int getLimit() {
        return mLimit;
    }

    public int getStart() {
        return mStart;
    }

    public String getError() {
        return mError;
    }

    public String getErrorDescription() {
        return mErrorDescription;
    }

    public String getLocation() { return mLocation; }

    /**
     * A count of 0 returns the given id untouched. Only id -1 inserts a details row, dated now
     * rather than from mDate, and that row id becomes the parent of the group rows. With a null
     * group list the method returns 0, whether or not a row was just inserted.
     */
    protected long addNotification(Context context, NotificationInfo notificationInfo, long notificationId) {
        if (notificationInfo.mCnt == 0) {
            return notificationId;
        }
        if (notificationId == -1) {
            NotificationDetails details = new NotificationDetails(getMessage(notificationInfo, context), new Date(), notificationInfo.mType.getType(), SyncNotificationManager.getInstance().getNotificationId());
            notificationId = DatabaseClient.getDatabase().notificationDetailsDao().upsertWithoutTransaction(details);
        }
        if (notificationInfo.mGrpDetails == null) {
            return 0;
        }
        List<NotificationGroupDetails> groupDetails = new ArrayList<>();
        if (!notificationInfo.mGrpDetails.isEmpty()) {
            for (NotiGrpDetails grpDetails : notificationInfo.mGrpDetails) {
                groupDetails.add(new NotificationGroupDetails(grpDetails.mName, grpDetails.mTenantId, SyncNotificationManager.getInstance().getNotificationId(), notificationId));
            }
        }
        // Skips the DAO call when there are no groups.
        if (!groupDetails.isEmpty()) {
            DatabaseClient.getDatabase().notificationGroupDetailsDao().upsertWithoutTransaction(groupDetails);
        }
        return notificationId;
    }

    private String getMessage(NotificationInfo notificationInfo, Context context) {
        String message = null;
        switch (notificationInfo.mType) {
            case ACTIVITY_CODE_ADDED : message = context.getString(R.string.added); break;
            case ACTIVITY_CODE_UPDATED : message = context.getString(R.string.updated); break;
            case ACTIVITY_CODE_DELETED : message = context.getString(R.string.deleted); break;
            case MEDICINE_ADDED : message = context.getString(R.string.added); break;
            case MEDICINE_UPDATED : message = context.getString(R.string.updated); break;
            case MEDICINE_DELETED : message = context.getString(R.string.deleted); break;
            case ACTIVITY_ADDED : message = context.getString(R.string.added); break;
            case ACTIVITY_UPDATED : message = context.getString(R.string.updated); break;
            case ACTIVITY_DELETED : message = context.getString(R.string.deleted); break;
        }
        // Same formatting as in BaseResponse: the count fills the first argument and the literal
        // %1$s the second.
        return String.format(Locale.getDefault(), message, notificationInfo.mCnt, "%1$s");
    }

    /**
     * Applies the totals only on the last page, when the size is below the limit. Size 30 with
     * limit 50 qualifies; size 50 with limit 50 does not. The stored ids are passed as
     * they are, even -1.
     */
    protected void reset(Context context, NotificationInfo additionInfo, NotificationInfo deletionInfo) {
        if (getSize() < getLimit()) {
            // The totals overwrite mCnt in the caller's info objects before the messages are
            // rebuilt.
            additionInfo.mCnt = mAddedCount;
            DatabaseClient.getDatabase().notificationDetailsDao().updateNotification(mAddedId, getMessage(additionInfo, context));
            deletionInfo.mCnt = mDeletedCount;
            DatabaseClient.getDatabase().notificationDetailsDao().updateNotification(mDeletedId, getMessage(deletionInfo, context));
            // Cleared after both updates so the next sync starts with no ids and zero counts.
            mDeletedId = -1;
            mAddedId = -1;
            mAddedCount = 0;
            mDeletedCount = 0;
        }
    }

    /**
     * Clears the shared state only on the first page, where start is 0; a page with start 50
     * returns and keeps adding to the totals.
     */
    protected void reset() {
        if (getStart() != 0) {
            return;
        }
        mDeletedId = -1;
        mAddedId = -1;
        mAddedCount = 0;
        mDeletedCount = 0;
    }

    /**
     * Plain int addition with no bounds, so a negative count subtracts.
     */
    protected void addAddedCnt(int cnt) {
        mAddedCount += cnt;
    }

    protected void addDeletedCnt(int cnt) {
        mDeletedCount += cnt;
    }
}
