/*
 * Parses a customer payload, in which each customer is a User entity, and upserts the list through
 * the user DAO. performDBOperation runs the base step, the upsert and endDBOperation in order; an
 * exception goes to handleDatabaseException, skips endDBOperation and returns false.
 */
package com.syrodex.mobile.core.api.response.customers;

import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.User;

import java.util.List;

public class CustomersResponseV3 extends V3BaseResponse<List<User>> {

    private static final String TAG = "CustomersResponse";

    /**
     * Returns null on parse failure, so callers must check for null before calling
     * performDBOperation.
     */
    public static CustomersResponseV3 fromJson(String json) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(json, CustomersResponseV3.class);
        } catch (Exception e) {
            Log.e(TAG, "fromJson() Error : " + e.getMessage());
            return null;
        }

    }

    @Override
    public boolean performDBOperation() {

        super.performDBOperation();

        try {

            DatabaseClient
                    .getDatabase()
                    .userDao()
                    .upsertUsers(getResponses());

            // Reached only when upsertUsers returns without throwing.
            endDBOperation();

            return true;

        } catch (Exception e) {

            handleDatabaseException(e);

            return false;
        }

    }

}
