/*
 * Handles the reply to a case upsert by setting the sync status to true on cases, case data groups
 * and elements, each through its own repository.
 */
package com.syrodex.mobile.core.api.response.upsertcase;

import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.repository.casedatagroup.CaseDataGroupDataRepository;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.core.repository.element.ElementDataRepository;

public class UpsertCaseResponse extends BaseResponse{
    private final static String TAG = "UpsertCaseResponse";

    public UpsertCaseResponse() {

    }

    /**
     * Uses a new default Gson. A parse error is logged without a stack trace and gives null.
     */
    public static UpsertCaseResponse fromJson(String json) {
        try {
            return new Gson().fromJson(json, UpsertCaseResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "Error : " + e.getMessage());
        }
        return null;
    }

    @Override
    public boolean performDBOperation() {
        // The three repository updates run in sequence, each with a new repository instance. An
        // exception in one skips the ones after it and endDBOperation, and the method then returns
        // false.
        super.performDBOperation();

        try {
            new CasesDataRepository().updateSyncStatus(true);
            new CaseDataGroupDataRepository().updateSyncStatus(true);
            new ElementDataRepository().updateSyncStatus(true);
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
        }
        return false;
    }
}
