/*
 * Parses a list of dispense-from entries with Gson and upserts it into Room through
 * dispenseFromDao. performDBOperation runs the base step, the upsert and endDBOperation in order,
 * returning true. Any exception is passed to handleDatabaseException and turns the result into
 * false.
 */
package com.syrodex.mobile.core.api.response.dispensefrom;

import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.DispenseFrom;

import java.util.ArrayList;

public class DispenseFromResponse extends V3BaseResponse<ArrayList<DispenseFrom>> {

    private static final String TAG = "DispenseFromResponse";

    /**
     * Logs the parse error under TAG and returns null instead of throwing.
     */
    public static DispenseFromResponse fromJson(String json) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(json, DispenseFromResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "Error : " + e.getMessage());
            return null;
        }

    }

    @Override
    public boolean performDBOperation() {

        super.performDBOperation();

        try {

            DatabaseClient
                    .getDatabase()
                    .dispenseFromDao()
                    .upsert(getResponses());

            // Runs only after a successful upsert; on failure the catch returns false without it.
            endDBOperation();

            return true;

        } catch (Exception e) {

            handleDatabaseException(e);

            return false;
        }

    }

}
