/*
 * Exposes the service static group table through the Room database from DatabaseClient. Each
 * method calls the serviceStaticGroupDao on the calling thread and returns its result unchanged.
 */
package com.syrodex.mobile.core.repository.servicedatagroup;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ServiceStaticGroup;

import java.util.List;

public class ServiceDataGroupDataRepository implements ServiceDataGroupRepository {
    @Override
    public LiveData<List<ServiceStaticGroup>> getServiceStaticGroup(String serviceId) {
        return DatabaseClient.getDatabase().serviceStaticGroupDao()
                .getServiceStaticGroup(serviceId);
    }

    /**
     * Does the same lookup as getServiceStaticGroup but returns a plain list from a separate DAO
     * query instead of LiveData. It is not part of the interface.
     */
    public List<ServiceStaticGroup> getServiceStaticGroupRaw(String serviceId) {
        return DatabaseClient.getDatabase().serviceStaticGroupDao()
                .getServiceStaticGroupPlane(serviceId);
    }

    public int getPermission(String taskId, String entityType) {
        return DatabaseClient.getDatabase()
                .serviceStaticGroupDao().getPermission(taskId, entityType);
    }

}
