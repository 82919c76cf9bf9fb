/*
 * Room DAO for ActivityCode rows that adds two specific reads on top of the base class's shared
 * operations.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.ActivityCode;

import java.util.List;

@Dao
public abstract class ActivityCodeDao extends AbstractBaseDao<ActivityCode>{

    /**
     * Returns only the codes not flagged as deleted for one activity definition, filling just the
     * six listed columns.
     */
    @Query("SELECT code, type, description, icon_id, id, is_deleted FROM activity_code WHERE activity_defn_id = :activityDefinitionId AND is_deleted = 0")
    public abstract List<ActivityCode> readAdHocActivityCodes(@NonNull Integer activityDefinitionId);

    /**
     * The caller supplies the whole SQL, and result columns are mapped onto ActivityCode by name.
     */
    @RawQuery(observedEntities = {ActivityCode.class})
    public abstract List<ActivityCode> getGenericCodes(SimpleSQLiteQuery query);

}
