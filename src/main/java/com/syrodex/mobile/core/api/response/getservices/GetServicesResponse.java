/*
 * Parses the services reply and writes its list of Service rows into the Room database, and reads
 * the stored service ids back out. fromJson builds a Gson that uses DateDeserializer for Date
 * fields. performDBOperation runs the base-class step first, then upserts the parsed list, then
 * calls endDBOperation.
 */
package com.syrodex.mobile.core.api.response.getservices;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.repository.gosnhelper.DateDeserializer;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Service;

import java.util.ArrayList;
import java.util.Date;

public class GetServicesResponse  extends BaseResponse<ArrayList<Service>> {
    private static final String TAG = "GetServicesResponse";

    public static GetServicesResponse fromJson(String json) {
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateDeserializer())
                    .create();
            // Any exception during parsing, including malformed JSON, is logged and becomes a null
            // result, so callers must check for null before using the response.
            return gson.fromJson(json, GetServicesResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "fromJson() Error :" + e.getMessage());
            return null;
        }
    }

    /**
     * Ids of the stored services, for the per-service preference requests.
     */
    public static ArrayList<Integer> getServiceIds() {
        // Each stored Long id is narrowed with intValue(). An empty table gives an empty list, not
        // null.
        ArrayList<Integer> serviceIds = new ArrayList<>();
        for (Long id : DatabaseClient.getDatabase().serviceDao().getServiceIds()) {
            serviceIds.add(id.intValue());
        }
        return serviceIds;
    }

    @Override
    public boolean performDBOperation() {

        super.performDBOperation();
        try {
            // endDBOperation is reached only if the upsert returns without throwing. Otherwise the
            // exception goes to handleDatabaseException and the method reports false.
            DatabaseClient.getDatabase().serviceDao().upsertDao(getResponses());
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }

}
