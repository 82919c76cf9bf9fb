/*
 * Generic envelope for responses carrying a code, description, result, server timestamp and a
 * payload of type T, filled by Gson from the named JSON keys. isCodeValid screens the code.
 * addNotification turns a NotificationInfo into one NotificationDetails row plus one
 * NotificationGroupDetails row per group, linked by the row id that the first upsert returns.
 */
package com.syrodex.mobile.core.api.response;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.repository.manager.SyncNotificationManager;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.NotificationDetails;
import com.syrodex.mobile.database.room.entities.NotificationGroupDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BaseResponse<T> extends ApiResponse {

    @Expose
    @SerializedName("code")
    private String mCode;
    @Expose
    @SerializedName("description")
    private String mDescription;
    @Expose
    @SerializedName("data")
    private T mResponses;
    @Expose
    @SerializedName("result")
    private String mResult;
    /**
     * Stays 0 when the JSON has no serverTimestamp.
     */
    @Expose
    @SerializedName("serverTimestamp")
    private long mLastSyncTime;

    public T getResponses() {
        return mResponses;
    }

    public String getCode() {
        return mCode;
    }

    /**
     * Null is invalid, and so are codes longer than three characters that start with 4 or 5.
     * "4001" fails and "2001" passes, while any code of three characters or fewer passes.
     */
    public boolean isCodeValid() {
        if (mCode == null) {
            return false;
        }
        if (mCode.length() > 3) {
            if (mCode.charAt(0) == '4' || mCode.charAt(0) == '5') {
                return false;
            }
        }
        return true;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public String getResult() {
        return mResult;
    }

    public String getDescription() {
        return mDescription;
    }
    public void setDescription(String description) {
        mDescription = description;
    }

    public long getLastSyncTime() {
        return mLastSyncTime;
    }

    /**
     * A count of 0 writes nothing. Both kinds of row take the current id from
     * SyncNotificationManager, and each group row also takes the upserted details row id as its
     * parent. A null group list stores the details row alone.
     */
    protected void addNotification(Context context, NotificationInfo notificationInfo) {
        if (notificationInfo.mCnt == 0) {
            return;
        }
        NotificationDetails details = new NotificationDetails(getMessage(notificationInfo, context), notificationInfo.mDate, notificationInfo.mType.getType(), SyncNotificationManager.getInstance().getNotificationId());
        long notificationId = DatabaseClient.getDatabase().notificationDetailsDao().upsertWithoutTransaction(details);
        if (notificationInfo.mGrpDetails != null) {
            List<NotificationGroupDetails> groupDetails = new ArrayList<>();
            for (NotiGrpDetails grpDetails : notificationInfo.mGrpDetails) {
                groupDetails.add(new NotificationGroupDetails(grpDetails.mName, grpDetails.mTenantId, SyncNotificationManager.getInstance().getNotificationId(), notificationId));
            }
            DatabaseClient.getDatabase().notificationGroupDetailsDao().upsertWithoutTransaction(groupDetails);
        }
    }

    /**
     * Types outside the twelve listed leave message null, and the method returns null. Task
     * deletion uses the canceled string, while the other deletions use deleted.
     */
    private String getMessage(NotificationInfo notificationInfo, Context context) {
        String message = null;
        switch (notificationInfo.mType) {
            case TASK_ADDED : message = context.getString(R.string.added); break;
            case TASK_UPDATED : message = context.getString(R.string.updated); break;
            case TASK_DELETED : message = context.getString(R.string.canceled); break;
            case CASE_ADDED : message = context.getString(R.string.added); break;
            case CASE_UPDATED : message = context.getString(R.string.updated); break;
            case CASE_DELETED : message = context.getString(R.string.deleted); break;
            case CUSTOMER_ADDED : message = context.getString(R.string.added); break;
            case CUSTOMER_UPDATED : message = context.getString(R.string.updated); break;
            case CUSTOMER_DELETED : message = context.getString(R.string.deleted); break;
            case FORM_ADDED : message = context.getString(R.string.added); break;
            case FORM_UPDATED : message = context.getString(R.string.updated); break;
            case FORM_DELETED : message = context.getString(R.string.deleted); break;
        }
        if (message != null) {
            // The count fills the first format argument and the literal text %1$s is passed as the
            // second. A resource that places the second argument therefore keeps a %1$s
            // placeholder in the stored message.
            return String.format(Locale.getDefault(), message, notificationInfo.mCnt, "%1$s");
        } else {
            return null;
        }
    }

}
