/*
 * Declares the Room DAO for ServiceDataGroup, with nothing beyond what AbstractBaseDao provides.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;

import com.syrodex.mobile.database.room.entities.ServiceDataGroup;

@Dao
public abstract class ServiceDataGroupDao extends AbstractBaseDao<ServiceDataGroup> {

}
