/*
 * Turns a customer JSON body into a response object and writes its payload, a single User, into
 * the local Room database. fromJson is the entry point: any exception while parsing is logged and
 * null is returned, so callers must check for null before calling performDBOperation.
 */
package com.syrodex.mobile.core.api.response.getcustomers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.DBOperations;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.User;

import java.util.ArrayList;
import java.util.Collections;

public class CustomerResponse extends BaseResponse<User> {

    @SuppressWarnings("unused")
    private static final String TAG = "CustomersResponse";

    public static CustomerResponse fromJson(String json) {
        try {
            return (new Gson()).fromJson(json, CustomerResponse.class);
        } catch (Exception e) {
            // Only the exception message is logged here; the stack trace is not kept.
            Log.e("CustomersResponse", "fromJson() Error : " + e.getMessage());
        }
        return (null);
    }

    /**
     * The customer is stored as a user row, updated in place when already present, inside one
     * transaction. It is marked successful only after the upsert returns.
     */
    @Override
    public boolean performDBOperation() {
        Context context = App.getContext();
        boolean result = false;
        DBOperations.beginTransaction(context);
        try {
            // getResponses() yields one User, so it is wrapped in a one-element list to fit the
            // list-based upsert.
            DatabaseClient.getDatabase().userDao().upsertUsers(Collections.singletonList(getResponses()));
            DBOperations.setTransactionSuccessful(context);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs in finally so the transaction begun above is ended even when the upsert throws,
            // in which case result is still false.
            DBOperations.endTransaction(context);
        }
        return (result);
    }
}
