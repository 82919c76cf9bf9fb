/*
 * Stores a medication levels reply and derives from it the join rows that link each level to its
 * medication codes' activity codes. performDBOperation upserts the levels first, then builds the
 * mapping list from the same parsed levels and upserts that too. The class extends V3BaseResponse
 * rather than BaseResponse.
 */
package com.syrodex.mobile.core.api.response.medicationlevels;

import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.MedicationCode;
import com.syrodex.mobile.database.room.entities.MedicationLevel;
import com.syrodex.mobile.database.room.entities.MedicationLevelActivityCodeMapping;

import java.util.ArrayList;

public class MedicationLevelsResponse extends V3BaseResponse<ArrayList<MedicationLevel>> {
    private static final String TAG = "CodesResponse";
    public static MedicationLevelsResponse fromJson(String json) {
        try {
            // A parse failure is logged and gives null; the exception is not rethrown.
            Gson gson = new Gson();
            return gson.fromJson(json, MedicationLevelsResponse.class);
        } catch (Exception e) {
            Log.e(TAG, "fromJson() Error :" + e.getMessage());
            return null;
        }
    }
    @Override
    public boolean performDBOperation() {
        super.performDBOperation();
        try {
            DatabaseClient.getDatabase().medicationLevelDao().upsert(getResponses());
            // The mappings are built from getResponses() again rather than read back from the
            // database, so they reflect exactly the parsed reply.
            DatabaseClient.getDatabase().medicationLevelActivityCodeMappingDao().upsert(
                    getMedicationActivityMappingArray(getResponses()));
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }

    private ArrayList<MedicationLevelActivityCodeMapping> getMedicationActivityMappingArray(ArrayList<MedicationLevel> medicationLevels) {
        ArrayList<MedicationLevelActivityCodeMapping> medicationLevelActivityCodeMappings = new ArrayList<>();
        // One mapping is created for each medication code of each level, so two levels with three
        // codes and one code give four rows. Each mapping takes its id, tenant, audit fields and
        // deleted flag from the code, and its level id from the enclosing level.
        for (MedicationLevel medicationLevel :medicationLevels){
            for (MedicationCode medicationCode : medicationLevel.getMedicationCodes()){
                MedicationLevelActivityCodeMapping mapping = new MedicationLevelActivityCodeMapping();
                mapping.setId(medicationCode.getId());
                mapping.setTenantId(medicationCode.getTenantId());
                mapping.setMedicationLevelId(medicationLevel.getId());
                // A code with no activity code leaves the mapping's activity code id unset rather
                // than failing.
                if(medicationCode.getActivityCode() != null){
                    mapping.setActivityCodeId(medicationCode.getActivityCode().getId());
                }
                mapping.setCreatedBy(medicationCode.getCreatedBy());
                mapping.setUpdatedBy(medicationCode.getUpdatedBy());
                mapping.setCreatedDateTime(medicationCode.getCreatedDateTime());
                mapping.setUpdatedDateTime(medicationCode.getUpdatedDateTime());
                mapping.setIsDeleted(medicationCode.getDeleted());
                medicationLevelActivityCodeMappings.add(mapping);
            }

        }
        return medicationLevelActivityCodeMappings;
    }
}
