/*
 * Parses an activity-code payload, upserts the codes into Room, then requests their icons and
 * records two notifications, one for codes added and one for codes deleted. performDBOperation
 * drives the sequence: base step, upsert, insertNotification, endDBOperation; an exception
 * anywhere goes to handleDatabaseException and returns false. The notification ids mAddedId and
 * mDeletedId and the added and deleted counters belong to V3BaseResponse, and each addNotification
 * call receives the stored id and replaces it with the returned one.
 */
package com.syrodex.mobile.core.api.response.codes;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.api.response.ApiResponse;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.Constants;

import java.util.ArrayList;
import java.util.Date;

public class CodesResponse extends V3BaseResponse<ArrayList<com.syrodex.mobile.database.room.entities.ActivityCode>> {

    private static final String TAG = "CodesResponse";

    /**
     * Logs and returns null on malformed JSON rather than throwing.
     */
    public static CodesResponse fromJson(String json) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(json, CodesResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "fromJson() Error :" + e.getMessage());
            return null;
        }

    }

    @Override
    public boolean performDBOperation() {

        super.performDBOperation();

        try {

            DatabaseClient
                    .getDatabase()
                    .activityCodeDao()
                    .upsert(getResponses());

            // Runs only after the upsert succeeds, so a failed write records neither notifications
            // nor icon requests.
            insertNotification(getResponses());

            endDBOperation();

            return true;

        } catch (Exception e) {

            handleDatabaseException(e);
            e.printStackTrace();

            return false;
        }

    }

    /**
     * Splits the codes by isDeleted into an add group and a delete group, naming each entry
     * "type-description"; for example type "A" and description "Cleaning" give "A-Cleaning", and a
     * null part appears as "null" through string concatenation. Icon ids are gathered from every
     * code with a non-null icon id, deleted or not.
     */
    private void insertNotification(ArrayList<com.syrodex.mobile.database.room.entities.ActivityCode> response) {
        ArrayList<String> iconIds = new ArrayList<>();
        ArrayList<ApiResponse.NotiGrpDetails> notiGrpAddDetails = new ArrayList<>();
        ArrayList<ApiResponse.NotiGrpDetails> notiGrpDelDetails = new ArrayList<>();
        for (com.syrodex.mobile.database.room.entities.ActivityCode ac : response) {
            if (ac.getIconId() != null) iconIds.add(String.valueOf(ac.getIconId()));
            ApiResponse.NotiGrpDetails notiGrpDetails = new ApiResponse.NotiGrpDetails();
            notiGrpDetails.mName = ac.getType() + "-" + ac.getDescription();
            if (ac.isDeleted()) {
                notiGrpDelDetails.add(notiGrpDetails);
            } else {
                notiGrpAddDetails.add(notiGrpDetails);
            }
        }
        // Runs on the current thread, unlike the executor used for activity definitions, and is
        // reached even when iconIds is empty.
        ImageLoader.getInstance(App.getContext()).requestIconsForIds(iconIds);

        reset();

        Context ctx = App.getContext();
        insertNotification(notiGrpAddDetails, notiGrpDelDetails, ctx);

    }

    /**
     * Builds one NotificationInfo per group, both stamped with the same Date; a group with a count
     * of zero is still passed to addNotification.
     */
    private void insertNotification(ArrayList<ApiResponse.NotiGrpDetails> notiGrpAddDetails, ArrayList<ApiResponse.NotiGrpDetails> notiGrpDelDetails, Context ctx) {

        Date date = new Date();
        ApiResponse.NotificationInfo notiInfo = new ApiResponse.NotificationInfo();
        notiInfo.mCnt = notiGrpAddDetails.size();
        notiInfo.mType = Constants.NotificationType.ACTIVITY_CODE_ADDED;
        notiInfo.mDate = date;
        notiInfo.mGrpDetails = notiGrpAddDetails;
        // The returned id replaces mAddedId, so the next batch passes it back in.
        mAddedId = addNotification(ctx, notiInfo, mAddedId);
        addAddedCnt(notiInfo.mCnt);

        ApiResponse.NotificationInfo notiDelInfo = new ApiResponse.NotificationInfo();
        notiDelInfo.mCnt = notiGrpDelDetails.size();
        notiDelInfo.mType = Constants.NotificationType.ACTIVITY_CODE_DELETED;
        notiDelInfo.mDate = date;
        notiDelInfo.mGrpDetails = notiGrpDelDetails;
        mDeletedId = addNotification(ctx, notiDelInfo, mDeletedId);
        addDeletedCnt(notiDelInfo.mCnt);

        // Both infos go to the three-argument reset only after their counts have been added to the
        // totals.
        reset(ctx, notiInfo, notiDelInfo);
    }
}
