/*
 * Parses a JSON page of ServicePreferences entities and upserts them into Room, between the base
 * class's start and end database hooks.
 */
package com.syrodex.mobile.core.api.response.servicepreference;

import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ServicePreferences;

import java.util.ArrayList;
import java.util.List;

public class ServicePreferenceResponse extends V3BaseResponse<ArrayList<ServicePreferences>> {
    private static final String TAG = "PreferenceResponse";

    /**
     * Uses a new default Gson rather than NetworkManager's. Any parse error is logged and gives
     * null, so callers must check the result.
     */
    public static ServicePreferenceResponse fromJson(String json) {
        try {
            return new Gson().fromJson(json, ServicePreferenceResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "fromJson() Error :" + e.getMessage());
        }
        return null;
    }

    @Override
    public boolean performDBOperation() {
        // Upsert rather than insert, so rows that already exist are updated in place.
        // endDBOperation is skipped when the DAO throws, and the method then returns false.
        super.performDBOperation();

        try {
            DatabaseClient.getDatabase().servicePreferencesDao().upsert(getResponses());
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
        }
        return false;
    }
}
