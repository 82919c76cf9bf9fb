/*
 * Declares the Room DAO for service_data_group_grid_component rows, inheriting the base DAO
 * operations and adding a query that lists every row matching a given service_data_group_id.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syrodex.mobile.database.room.entities.ServiceDataGroupGridComponent;

import java.util.List;

@Dao
public abstract class ServiceDataGroupGridComponentDao extends AbstractBaseDao<ServiceDataGroupGridComponent> {
    @Query("SELECT * FROM service_data_group_grid_component WHERE service_data_group_id =:serviceDataGroupId")
    abstract List<ServiceDataGroupGridComponent> getGridComponentsOfServiceDataGroup(long serviceDataGroupId);
}
