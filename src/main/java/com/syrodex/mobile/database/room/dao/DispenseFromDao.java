/*
 * Adds no queries of its own to the base DAO for DispenseFrom entities.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;

import com.syrodex.mobile.database.room.entities.DispenseFrom;

@Dao
public abstract class DispenseFromDao  extends AbstractBaseDao<DispenseFrom>{
}
