package com.syrodex.mobile.core.api.response.getcustomers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syrodex.mobile.core.api.response.ApiResponse;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.repository.gosnhelper.DateDeserializer;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.AppPreferenceManager;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.util.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CustomersResponse extends BaseResponse<List<User>> {
    private static final String TAG = "CustomersResponse";

    public static CustomersResponse fromJson(String json) {
        CustomersResponse resp = null;
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateDeserializer())
                    .create();
            resp = gson.fromJson(json, CustomersResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "fromJson() Error :" + e.getMessage());
        }
        return resp;
    }

    /**
     * Tenant customer ids recorded as newly added by the stored pages (none on a first sync).
     */
    public ArrayList<String> getAddedCustomer() {
        return new ArrayList<>(AppPreferenceManager.getInstance().getNewlyAddedCustomers());
    }

    /**
     * Local user ids of the given tenant customer ids; ids with no stored user are left out.
     */
    public static List<Integer> retrieveCustomerIdsUsingTenantCustomerIds(List<String> tenantCustomerIds) {
        List<Integer> customerIds = new ArrayList<>();
        for (Long id : DatabaseClient.getDatabase().userDao().getUserIdsForNews(tenantCustomerIds)) {
            customerIds.add(id.intValue());
        }
        return customerIds;
    }

    @Override
    public boolean performDBOperation() {
        super.performDBOperation();
        try {
            List<User> insertedUsers = DatabaseClient.getDatabase().userDao().upsertUsers(getResponses());
            //Adding all customers at first time login time, don't record them as newly added.
            if (AppPreferenceManager.getInstance().getLastSyncTime() != 0) {
                List<String> customerIds = new ArrayList<>();
                for (User user : insertedUsers) {
                    customerIds.add(user.getTenantCustomerId());
                }
                //Collect newly added customer ids
                AppPreferenceManager.getInstance().setNewlyAddedCustomers(customerIds);
            }
            endDBOperation();
            prepareNotifications(insertedUsers);
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }

    /*
     * create the notification for the added customers and insert to the notification handler table
     * */
    private void prepareNotifications(List<User> mModelList) {
        ApiResponse.NotiGrpDetails grpDetails;
        ArrayList<ApiResponse.NotiGrpDetails> mGrpDetails = new ArrayList<>();
        for (User customer : mModelList) {
            grpDetails = new ApiResponse.NotiGrpDetails();
            grpDetails.mName = customer.getFirstName() + " " + customer.getLastName();
            grpDetails.mTenantId = customer.getTenantCustomerId();
            mGrpDetails.add(grpDetails);
        }

        // insert the customer notification
        insertNotification(App.getContext(), mGrpDetails);
    }

    /*
     * using the group notification create the record inside the notification table
     * */
    private void insertNotification(Context mContext, ArrayList<ApiResponse.NotiGrpDetails> mGrpDetails) {
        // now use the grp for insert the notification..
        Date mNotificationDate = new Date();
        // Add group for added customers
        ApiResponse.NotificationInfo notiInfo = new ApiResponse.NotificationInfo();
        notiInfo.mCnt = mGrpDetails.size();
        notiInfo.mType = Constants.NotificationType.CUSTOMER_ADDED;
        notiInfo.mDate = mNotificationDate;
        notiInfo.mGrpDetails = mGrpDetails;
        addNotification(mContext, notiInfo);
    }
}
