package com.syrodex.mobile.core.api.response.getcustomers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.database.DBOperations;

import java.util.ArrayList;

public class CustomerResponse extends BaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = "CustomersResponse";

    @SerializedName("data")
    private Customer mResponse;

    /**
     * Any parse failure is caught and logged, so this returns null rather than throwing. Callers
     * must check for null.
     */
    public static CustomerResponse fromJson(String json) {
        try {
            return (new Gson()).fromJson(json, CustomerResponse.class);
        } catch (Exception e) {
            Log.e("CustomersResponse", "fromJson() Error : " + e.getMessage());
        }
        return (null);
    }

    public Customer getResponses() {
        return mResponse;
    }

    /**
     * The existing ids are read and the customer is inserted inside one transaction. It is marked
     * successful only after the insert returns, so an exception rolls the whole step back.
     */
    @Override
    public boolean performDBOperation(Context context) {
        boolean result = false;
        DBOperations.beginTransaction(context);
        try {
            CustomersResponse customersResponse = new CustomersResponse();
            ArrayList<CustomersResponse.CustomerId> customerIdList = customersResponse.retrieveCustomerIds(context);
            customersResponse.insertCustomer(mResponse, customerIdList,false, context);
            DBOperations.setTransactionSuccessful(context);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // endTransaction runs in finally so the transaction is closed on both success and
            // failure. An exception leaves result false.
            DBOperations.endTransaction(context);
        }
        return (result);
    }
}
