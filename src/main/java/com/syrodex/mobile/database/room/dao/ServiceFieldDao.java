/*
 * Room DAO for ServiceDataGroup that adds nothing beyond the inherited AbstractBaseDao operations.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;

import com.syrodex.mobile.database.room.entities.ServiceDataGroup;

@Dao
public abstract class ServiceFieldDao extends AbstractBaseDao<ServiceDataGroup> {
}
