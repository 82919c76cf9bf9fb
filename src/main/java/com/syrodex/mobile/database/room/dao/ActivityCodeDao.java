package com.syrodex.mobile.database.room.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.ActivityCode;

import java.util.List;

@Dao
public abstract class ActivityCodeDao extends AbstractBaseDao<ActivityCode>{

    public abstract List<ActivityCode> readAdHocActivityCodes(@NonNull Integer severityCode);

    /**
     * Runs caller-built SQL whose columns must map to ActivityCode fields. observedEntities
     * affects only observable return types, so this List result is read once.
     */
    @RawQuery(observedEntities = {ActivityCode.class})
    public abstract List<ActivityCode> getGenericCodes(SimpleSQLiteQuery query);

}
