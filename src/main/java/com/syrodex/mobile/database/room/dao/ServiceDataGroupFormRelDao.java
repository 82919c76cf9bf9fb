/*
 * Room DAO for service_data_group_form_rel rows that extends AbstractBaseDao and adds one query
 * listing the rows whose service_data_group_id equals the given id.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syrodex.mobile.database.room.entities.ServiceDataGroupFormRel;

import java.util.List;

@Dao
public abstract class ServiceDataGroupFormRelDao extends AbstractBaseDao<ServiceDataGroupFormRel> {

    @Query("SELECT * FROM service_data_group_form_rel WHERE service_data_group_id=:serviceDataGroupId")
    abstract List<ServiceDataGroupFormRel> getRelationshipForServiceDataGroup(long serviceDataGroupId);
}
