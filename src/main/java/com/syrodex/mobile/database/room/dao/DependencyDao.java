/*
 * Adds a lookup of dependency rules by target component id to the shared base DAO.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.syrodex.mobile.database.room.entities.Dependency;

import java.util.List;

@Dao
public abstract class DependencyDao  extends AbstractBaseDao<Dependency>{

    @Query("SELECT * FROM dependency WHERE target_component_id IN(:pComponents)")
    public abstract List<Dependency> getDependenciesOfComponent(List<Long> pComponents);
}
