/*
 * Declares deletes for the prescription table keyed by activity definition id, and stores the
 * prescriptions attached to a list of activity definitions. insertOrUpdate clears each
 * definition's existing rows with delete(long). It copies the definition's id, medicine id and
 * creator and updater details onto its prescription, then passes the collected list to the
 * inherited upsert.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.entities.CreatedBy;
import com.syrodex.mobile.database.room.entities.Prescription;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class PrescriptionDao extends AbstractBaseDao<Prescription> {
    /**
     * A format template. The caller replaces %s with a comma-separated id list, for example
     * "1,2,3", and runs the resulting SQL through deletePrescriptions.
     */
    public static final String DELETE_PRESCRIPTION = "DELETE FROM prescription WHERE activity_defn_id IN(%s)";

    @RawQuery
    public abstract int deletePrescriptions(SimpleSQLiteQuery query);

    @Query("DELETE FROM prescription WHERE activity_defn_id= :pActivityDefinitionId")
    public abstract void delete(long pActivityDefinitionId);

    // Replaces the stored prescription of each definition that has one, filling in its creator and updater.
    int[] insertOrUpdate(List<ActivityDefinition> activityDefinitions) {
        List<Prescription> prescriptions = new ArrayList<>();
        for (ActivityDefinition activityDefinition : activityDefinitions) {
            if (activityDefinition.getPrescription() != null) {
                // Deleting first means each definition ends up with only the prescription passed
                // in here.
                delete(activityDefinition.getId());
                Prescription prescription = activityDefinition.getPrescription();
                prescription.setActivityDefnId(activityDefinition.getId());
                // getMedicine() is called without a null check, so every definition that carries a
                // prescription must also carry a medicine.
                prescription.setMedicineId(activityDefinition.getMedicine().getId());
                CreatedBy createdBy = new CreatedBy();
                createdBy.setFullName(activityDefinition.getCreatedByFullName());
                if (activityDefinition.getCreatedById() != null) {
                    // The creator id is narrowed with intValue. When it is null, the CreatedBy
                    // holds only the full name.
                    createdBy.setId(activityDefinition.getCreatedById().intValue());
                }
                prescription.setCreatedBy(createdBy);
                CreatedBy updatedBy = new CreatedBy();
                updatedBy.setFullName(activityDefinition.getUpdatedByFullName());
                if (activityDefinition.getUpdatedById() != null) {
                    updatedBy.setId(activityDefinition.getUpdatedById().intValue());
                }
                prescription.setUpdatedBy(updatedBy);
                prescriptions.add(prescription);
            }
        }
        // Definitions without a prescription add nothing, so an input with none of them passes an
        // empty list to upsert.
        return upsert(prescriptions);
    }
}
