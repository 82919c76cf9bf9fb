/*
 * Parses the tenant preferences reply and stores it through TenantPreferenceHelper instead of
 * Room. Its payload is a single TenantPreferences object rather than a list.
 */
package com.syrodex.mobile.core.api.response.gettenantpreferences;

import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.room.model.TenantPreferences;

public class TenantPreferencesResponse extends BaseResponse<TenantPreferences> {
    private static final String TAG = "TenantPrefResponse";
    public static TenantPreferencesResponse fromJson(String json) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, TenantPreferencesResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "fromJson() Error :" + e.getMessage());
            return null;
        }
    }
    @Override
    public boolean performDBOperation() {
        super.performDBOperation();
        try {
            // saveToPreference runs before setTenantPreferences is called on the helper instance.
            // endDBOperation is reached only if both return without throwing; otherwise
            // handleDatabaseException runs and false is returned.
            TenantPreferenceHelper.saveToPreference(getResponses());
            TenantPreferenceHelper.getInstance().setTenantPreferences();
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }
}
