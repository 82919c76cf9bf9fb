/*
 * Reads service_case_preferences rows matching one service id or one case id. The LiveData
 * variants re-emit as the table changes, while the raw variant returns a single list at the time
 * of the call.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.syrodex.mobile.database.room.entities.ServicePreferences;

import java.util.List;

@Dao
public abstract class ServicePreferencesDao extends AbstractBaseDao<ServicePreferences> {
    @Query("SELECT * FROM service_case_preferences WHERE service_id = :id")
    public abstract LiveData<List<ServicePreferences>> getServicePreference(long id);

    @Query("SELECT * FROM service_case_preferences WHERE case_id = :id")
    public abstract LiveData<List<ServicePreferences>> getServicePreferenceByCaseId(String id);

    /**
     * Same case_id filter as the query above, but it runs synchronously on the calling thread and
     * returns a plain list.
     */
    @Query("SELECT * FROM service_case_preferences WHERE case_id = :id")
    public abstract List<ServicePreferences> getServicePreferenceByCaseIdRaw(String id);

}
