/*
 * Contract for reading service static groups by service id, and a permission value by task and
 * entity type.
 */
package com.syrodex.mobile.core.repository.servicedatagroup;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.database.room.entities.ServiceStaticGroup;

import java.util.List;

public interface ServiceDataGroupRepository {
    LiveData<List<ServiceStaticGroup>> getServiceStaticGroup(String serviceId);

    int getPermission(String taskId, String entityType);
}
