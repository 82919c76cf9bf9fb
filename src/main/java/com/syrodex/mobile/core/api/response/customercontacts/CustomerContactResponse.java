/*
 * Turns a customer-contacts response into objects and writes them to the local database. fromJson
 * decodes the results array, then performDBOperation runs one insert per contact inside a single
 * transaction and reports whether it committed.
 */
package com.syrodex.mobile.core.api.response.customercontacts;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.DBOperations;

/**
 * This class will hold response data for customer contacts request.
 *
 */
public class CustomerContactResponse extends V3BaseResponse {

    private static final String TAG = "CodesResponse";

    @SerializedName("results")
    private CustomerContact[] mCustomerContacts;

    /**
     * Create an instance of this class from request response
     */
    public static CustomerContactResponse fromJson(String response) {

        // Stays null when Gson throws, so callers get null on a parse failure and need to check
        // for it before calling performDBOperation.
        CustomerContactResponse customerContactResponse = null;

        try {
            customerContactResponse = new Gson().fromJson(response, CustomerContactResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "fromJson() Error :" + e.getMessage());
        }

        return customerContactResponse;
    }

    /**
     * Returns the decoded contacts array, which is null when the response had no results key.
     */
    public CustomerContact[] getActivityDefinitions() {
        return mCustomerContacts;
    }

    @Override
    public boolean performDBOperation() {
        Context context = App.getContext();

        // All inserts share one transaction, so a failure on any contact rolls back the ones
        // already written.
        DBOperations.beginTransaction(context);
        try {
            insertToDB(mCustomerContacts, context);
            DBOperations.setTransactionSuccessful(context);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on success and on failure alike, so the transaction opened above is always
            // ended.
            DBOperations.endTransaction(context);
        }

        // Reached only when the transaction committed. A rollback returns false from the catch
        // block.
        return true;
    }

    private void insertToDB(CustomerContact[] activityDefinitions, Context context) {

        // Iterating a null array throws NullPointerException here, which performDBOperation
        // catches and turns into false.
        for (CustomerContact activityDefinition : activityDefinitions) {
            ContentValues contentValues = new ContentValues();
            DBOperations.runInsertQuery(context, "activity_code", contentValues);
        }
    }
}
