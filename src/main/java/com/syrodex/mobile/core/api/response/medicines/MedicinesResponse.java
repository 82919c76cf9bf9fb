/*
 * Stores a medicines reply in Room and raises two notifications: one for medicines added or
 * updated, and one for those marked deleted. performDBOperation upserts the list, calls reset(),
 * then splits the parsed medicines by isDeleted and passes both groups to insertNotification.
 * insertNotification tracks notification ids and counts in fields inherited from V3BaseResponse,
 * since none are declared here.
 */
package com.syrodex.mobile.core.api.response.medicines;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.ApiResponse;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Medicines;
import com.syrodex.mobile.database.util.Constants;

import java.util.ArrayList;
import java.util.Date;

public class MedicinesResponse extends V3BaseResponse<ArrayList<Medicines>> {


    private static final String TAG = "MedicinesResponse";

    public static MedicinesResponse fromJson(String json) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, MedicinesResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "fromJson() Error :" + e.getMessage());
            return null;
        }
    }

    @Override
    public boolean performDBOperation() {
        super.performDBOperation();
        try {

            DatabaseClient.getDatabase().medicineDao().upsert(getResponses());
            reset();

            prepareNotifications(getResponses());

            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }

    private void prepareNotifications(ArrayList<Medicines> users) {

        ArrayList<ApiResponse.NotiGrpDetails> addlist =
                new ArrayList<ApiResponse.NotiGrpDetails>();
        ArrayList<ApiResponse.NotiGrpDetails> deletelist =
                new ArrayList<ApiResponse.NotiGrpDetails>();

        // Every medicine goes into exactly one list, decided by isDeleted, so three medicines with
        // one deleted give two add entries and one delete entry. Only the name is carried into the
        // notification detail.
        for(Medicines user : users) {

            ApiResponse.NotiGrpDetails grp = new ApiResponse.NotiGrpDetails();
            grp.mName = user.getName();

            if(user.isDeleted()) {
                deletelist.add(grp);
            }
            else {
                addlist.add(grp);
            }
        }
        insertNotification(addlist, deletelist, App.getContext());
    }


    //////////////////////////////////
    ///  Notification id capture /////
    /////////////////////////////////
    private void insertNotification(ArrayList<ApiResponse.NotiGrpDetails> addlist,
                                    ArrayList<ApiResponse.NotiGrpDetails> deletelist,
                                    Context ctx){

        // Both notifications share this timestamp, and each is posted even when its list is empty.
        Date dt = new Date();
        ApiResponse.NotificationInfo info = new ApiResponse.NotificationInfo();
        info.mCnt = addlist.size();
        info.mType =  Constants.NotificationType.MEDICINE_ADDED;
        info.mDate = dt;
        info.mGrpDetails = addlist;
        // The id kept from the previous call is passed in and the returned id is stored back, so
        // each later page passes on the id from the page before. The counts are added up across
        // calls with addAddedCnt and addDeletedCnt.
        mAddedId = addNotification(ctx, info, mAddedId);
        addAddedCnt(info.mCnt);

        ApiResponse.NotificationInfo deleteInfo = new ApiResponse.NotificationInfo();
        deleteInfo.mCnt = deletelist.size();
        deleteInfo.mType =  Constants.NotificationType.MEDICINE_DELETED;
        deleteInfo.mDate = dt;
        deleteInfo.mGrpDetails = deletelist;
        mDeletedId = addNotification(ctx, deleteInfo, mDeletedId);
        addDeletedCnt(deleteInfo.mCnt);

        // This three-argument reset receives both notification infos after they have been posted
        // and counted. It is a different call from the no-argument reset() in performDBOperation.
        reset(ctx, info, deleteInfo);
    }
}
