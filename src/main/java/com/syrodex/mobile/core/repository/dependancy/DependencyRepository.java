/*
 * Contract for reading the dependencies of a set of components by their ids.
 */
package com.syrodex.mobile.core.repository.dependancy;

import com.syrodex.mobile.database.room.entities.Dependency;

import java.util.List;

public interface DependencyRepository {
    List<Dependency> getDependencyOfComponent(List<Long> componentIdList);
}
