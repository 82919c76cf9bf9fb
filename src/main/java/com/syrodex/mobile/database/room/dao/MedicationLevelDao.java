/*
 * Room DAO for MedicationLevel rows, with every operation inherited from AbstractBaseDao.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;

import com.syrodex.mobile.database.room.entities.MedicationLevel;

@Dao
public abstract class MedicationLevelDao extends AbstractBaseDao<MedicationLevel> {


}
