/*
 * Room data access object for MedicationLevelActivityCodeMapping rows, adding nothing to
 * AbstractBaseDao.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;

import com.syrodex.mobile.database.room.entities.MedicationLevelActivityCodeMapping;

@Dao
public abstract class MedicationLevelActivityCodeMappingDao extends AbstractBaseDao<MedicationLevelActivityCodeMapping> {

}
