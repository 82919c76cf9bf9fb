/*
 * Declares the Medicines DAO type, adding nothing beyond AbstractBaseDao's members.
 */
package com.syrodex.mobile.database.room.dao;

import com.syrodex.mobile.database.room.entities.Medicines;

public abstract class MedicineDao extends AbstractBaseDao<Medicines> {
}
