/*
 * Looks up the Dependency rows for a list of component ids straight from the local database
 * through dependencyDao, returning the DAO's list unchanged.
 */
package com.syrodex.mobile.core.repository.dependancy;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Dependency;

import java.util.List;

public class DependencyDataRepository implements DependencyRepository {
    @Override
    public List<Dependency> getDependencyOfComponent(List<Long> componentIdList) {
        return DatabaseClient.getDatabase().dependencyDao().getDependenciesOfComponent(componentIdList);
    }
}
