/*
 * Stores a downloaded list of forms and raises two notifications: one for forms new to the device
 * and one for forms already stored. The stored form ids are read before the insert, so the split
 * reflects the state before this payload. On a clean sync the ids are not read and every form
 * counts as added. A database error goes to handleDatabaseException, and then no notification is
 * raised.
 */
package com.syrodex.mobile.core.api.response.getforms;

import android.content.Context;

import com.syrodex.mobile.core.api.response.ApiResponse;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Form;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FormsResponse extends BaseResponse<List<Form>> {

    /**
     * Parses the v2 envelope the same way the Retrofit calls do; any parse error gives null.
     */
    public static FormsResponse fromJson(String json) {
        try {
            return NetworkManager.getGson().fromJson(json, FormsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean performDBOperation() {
        super.performDBOperation();
        try {
            List<Long> formIds = new ArrayList<>();
            boolean cleanSync = Utility.isCleanSync();
            // The stored ids must be read here, before insertForm below. Otherwise every incoming
            // form would already be stored and would count as updated.
            if (!cleanSync) {
                // Retrieve forms
                formIds = DatabaseClient.getDatabase().formDao().retrieveFormIds();
            }

            DatabaseClient.getDatabase().formDao().insertForm(getResponses());
            // Notifications are prepared only after endDBOperation, from the same list that was
            // just inserted.
            endDBOperation();
            prepareNotification(getResponses(), formIds, cleanSync);
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }


    /// Now we need to create the form group to prepare the form update notification....
    private void prepareNotification(List<Form> mFormList, List<Long> formIds, boolean isCleanSync) {
        ApiResponse.NotiGrpDetails grpDetails;
        // create the group for insert the notification
        ArrayList<ApiResponse.NotiGrpDetails> mNotiAddedFormGrp = new ArrayList<>();
        ArrayList<ApiResponse.NotiGrpDetails> mNotiUpdatedFormGrp = new ArrayList<>();
        // now create the group
        for (Form form : mFormList) {
            // Example: with stored ids 1 and 2 and incoming forms 2 and 3, form 2 goes to the
            // updated group and form 3 to the added group. On a clean sync both go to the added
            // group.
            if (!isCleanSync && formIds.contains(form.getId())) {
                grpDetails = new ApiResponse.NotiGrpDetails();
                grpDetails.mName = form.getName();
                mNotiUpdatedFormGrp.add(grpDetails);
            } else {
                grpDetails = new ApiResponse.NotiGrpDetails();
                grpDetails.mName = form.getName();
                mNotiAddedFormGrp.add(grpDetails);
            }
        }
        insertNotification(mNotiAddedFormGrp, mNotiUpdatedFormGrp, App.getContext());
    }


    /**
     * Both notifications share one timestamp and are added even when a group is empty, in which
     * case the count is 0.
     */
    private void insertNotification(ArrayList<ApiResponse.NotiGrpDetails> mNotiAddedFormGrp, ArrayList<ApiResponse.NotiGrpDetails> mNotiUpdatedFormGrp, Context mContext) {
        // now use the grp for insert the notification..
        Date mNotificationDate = new Date();
        // Add group for added forms
        ApiResponse.NotificationInfo notiInfo = new ApiResponse.NotificationInfo();
        // The count equals the group size, so each notification lists exactly the forms it counts.
        notiInfo.mCnt = mNotiAddedFormGrp.size();
        notiInfo.mType = Constants.NotificationType.FORM_ADDED;
        notiInfo.mDate = mNotificationDate;
        notiInfo.mGrpDetails = mNotiAddedFormGrp;
        addNotification(mContext, notiInfo);

        notiInfo = new ApiResponse.NotificationInfo();
        notiInfo.mCnt = mNotiUpdatedFormGrp.size();
        notiInfo.mType = Constants.NotificationType.FORM_UPDATED;
        notiInfo.mDate = mNotificationDate;
        notiInfo.mGrpDetails = mNotiUpdatedFormGrp;
        addNotification(mContext, notiInfo);
    }
}
