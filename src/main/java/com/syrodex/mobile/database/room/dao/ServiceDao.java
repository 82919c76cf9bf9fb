package com.syrodex.mobile.database.room.dao;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Component;
import com.syrodex.mobile.database.room.entities.Service;
import com.syrodex.mobile.database.room.entities.ServiceDataGroup;
import com.syrodex.mobile.database.room.entities.ServiceDataGroupFormRel;
import com.syrodex.mobile.database.room.entities.ServiceDataGroupGridComponent;
import com.syrodex.mobile.database.room.entities.ServiceStaticGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the service table. upsertDao also writes each service's fields, static groups, data
 * groups, form relations and grid components through the other DAOs.
 */
@Dao
public abstract class ServiceDao extends AbstractBaseDao<Service> {

    /**
     * Runs as one transaction, so a failure in any write below rolls back the services and every
     * child write together. Call it off the main thread.
     */
    @WorkerThread
    @Transaction
    public void upsertDao(@NonNull List<Service> pServices) {
        // These lists are filled by setServiceIdInServiceDataGroup before anything is written.
        List<ServiceDataGroup> mServiceDataGroupList = new ArrayList<>();
        ArrayList<ServiceStaticGroup> mServiceStaticGroupList = new ArrayList<>();
        List<ServiceDataGroupFormRel> mServiceDataGroupFormRelList = new ArrayList<>();
        List<ServiceDataGroupGridComponent> mServiceDataGroupGridComponentList = new ArrayList<>();
        List<Component> mServiceFields = new ArrayList<>();
        ArrayList<Long> mServiceFieldIds = new ArrayList<>();

        //set serviceId inside all other object and combine all tables in array list
        setServiceIdInServiceDataGroup(pServices, mServiceDataGroupList, mServiceDataGroupFormRelList,
                mServiceDataGroupGridComponentList, mServiceFields, mServiceStaticGroupList, mServiceFieldIds);

        //upsert service data
        upsert(pServices);

        //remove stale service fields, then upsert all objects
        for (Service mService : pServices) {
            ArrayList<Long> mIds = new ArrayList<>();
            for (Component component : mService.getServiceFields()) {
                mIds.add(component.getId());
            }
            if (!mIds.isEmpty())
                DatabaseClient.getDatabase().componentDao().deleteComponentsByServiceId(mService.getId(), mIds);
        }
        // The delete above runs first, so fields missing from the incoming list are removed before
        // the current ones are written. It runs for each service and keeps that service's incoming
        // field ids. A service with no fields has nothing deleted and its stored fields stay.
        DatabaseClient.getDatabase().componentDao().upsert(mServiceFields);
        DatabaseClient.getDatabase().serviceStaticGroupDao().upsert(mServiceStaticGroupList);
        // Data groups already carry their service id, which was set in the collect step.
        DatabaseClient.getDatabase().serviceDataGroupDao().upsert(mServiceDataGroupList);
        DatabaseClient.getDatabase().serviceDataGroupFormRelationDao().upsert(mServiceDataGroupFormRelList);
        // Grid components and form relations carry ids reused from stored rows, so the upsert
        // writes to those rows.
        DatabaseClient.getDatabase().serviceDataGroupGridComponentDao().upsert(mServiceDataGroupGridComponentList);
    }

    /**
     * Sets the service id on the fields, static groups and data groups of every service
     * and collects them, with their form relations and grid components, into the given lists.
     */
    private void setServiceIdInServiceDataGroup(@NonNull List<Service> pServices, @NonNull List<ServiceDataGroup> pServiceDataGroupList,
                                                @NonNull List<ServiceDataGroupFormRel> pServiceDataGroupFormRelList, @NonNull List<ServiceDataGroupGridComponent> pServiceDataGroupGridComponentList,
                                                List<Component> pServiceFields, ArrayList<ServiceStaticGroup> pServiceStaticGroupList,
                                                ArrayList<Long> pServiceFieldIds) {
        //iterate all services
        for (Service mService : pServices) {
            // set service id inside service field
            setServiceIdInServiceField(mService, pServiceFields, pServiceFieldIds);
            // set service id inside service static group
            setServiceIdInServiceStaticGroup(mService, pServiceStaticGroupList);

            //collect the service data groups
            List<ServiceDataGroup> mServiceDataGroups = mService.getServiceDataGroups();
            // addAll copies references, so setting the service id inside the loop still reaches
            // the collected entries. A null list here throws NullPointerException.
            pServiceDataGroupList.addAll(mServiceDataGroups);
            for (ServiceDataGroup serviceDataGrp  : mServiceDataGroups
                 ) {
                //set service Id
                serviceDataGrp.setServiceId(mService.getId());
                // set SDG in SDG group form rel
                setSDGInSDGFormRel(serviceDataGrp, pServiceDataGroupFormRelList);
                //set SDG in its grid components
                setServiceDataGroupInGridComponents(serviceDataGrp, pServiceDataGroupGridComponentList);
            }
        }
    }

    /**
     * Sets the service id on the service's fields and collects the fields and their ids.
     */
    private void setServiceIdInServiceField(@NonNull Service mService, List<Component> pServiceFields,
                                            List<Long> pServiceFieldIds) {
        // A null field list throws NullPointerException in addAll.
        List<Component> mComponentList = mService.getServiceFields();
        pServiceFields.addAll(mComponentList);
        for (Component component : mComponentList) {
            component.setServiceId(mService.getId());
            // Collected ids form the NOT IN list of the stale-field delete. A null id is added as
            // null.
            pServiceFieldIds.add(component.getId());
        }
    }

    /**
     * Sets the service data group id on its grid components, reusing the id of a stored
     * grid component with the same component and form field, and collects them in pServiceDataGroupGridComponentList.
     */
    private void setServiceDataGroupInGridComponents(@NonNull ServiceDataGroup pServiceDataGroup, @NonNull List<ServiceDataGroupGridComponent> pServiceDataGroupGridComponentList) {
        List<ServiceDataGroupGridComponent> mServiceDataGroupGridComponentList = pServiceDataGroup.getServiceDataGroupGridComponents();
        // One query per data group, run inside the caller's transaction.
        List<ServiceDataGroupGridComponent> mSDGGC = DatabaseClient.getDatabase().serviceDataGroupGridComponentDao().getGridComponentsOfServiceDataGroup(pServiceDataGroup.getId());
        pServiceDataGroupGridComponentList.addAll(mServiceDataGroupGridComponentList);
        for (ServiceDataGroupGridComponent sdgcmp : mServiceDataGroupGridComponentList) {
            sdgcmp.setServiceDataGroupId(pServiceDataGroup.getId());
            // Match rule: same component id and equal form field, where both null counts as equal.
            // The loop does not break, so when several stored rows match, the last one's id is
            // used.
            if (mSDGGC != null && mSDGGC.size() > 0) {
                for (ServiceDataGroupGridComponent oldMSDGGC : mSDGGC) {
                    if (oldMSDGGC.getComponentId() == sdgcmp.getComponentId() && ((oldMSDGGC.getFormField() == null && sdgcmp.getFormField() == null) || (oldMSDGGC.getFormField() != null && sdgcmp.getFormField() != null && oldMSDGGC.getFormField().equals(sdgcmp.getFormField())))) {
                        sdgcmp.setId(oldMSDGGC.getId());
                    }
                }

            }
        }
    }

    /**
     * Sets the service data group id on its form relations, reusing the id of a stored
     * relation with the same form, and collects them in pServiceDataGroupFormRelList.
     */
    private void setSDGInSDGFormRel(@NonNull ServiceDataGroup pServiceDataGroup, @NonNull List<ServiceDataGroupFormRel> pServiceDataGroupFormRelList) {
        // Stored relations are read once per data group, before the loop.
        List<ServiceDataGroupFormRel> oldServiceDataGrpFormRelList =
                DatabaseClient.getDatabase().serviceDataGroupFormRelationDao().getRelationshipForServiceDataGroup(pServiceDataGroup.getId());
        List<ServiceDataGroupFormRel> mServiceDataGrpFormRelations = pServiceDataGroup.getServiceDataGrpFormRelations();
        pServiceDataGroupFormRelList.addAll(mServiceDataGrpFormRelations);
        for (ServiceDataGroupFormRel servicedatgrpfrm : mServiceDataGrpFormRelations) {
            servicedatgrpfrm.setServiceDataGroupId(pServiceDataGroup.getId());
            if (oldServiceDataGrpFormRelList != null && oldServiceDataGrpFormRelList.size() > 0) {
                for (ServiceDataGroupFormRel oldServiceDataGroupFormRel : oldServiceDataGrpFormRelList) {
                    // Matched on form id only. The first stored match wins.
                    if (oldServiceDataGroupFormRel.getFormId() == servicedatgrpfrm.getFormId()) {
                        servicedatgrpfrm.setId(oldServiceDataGroupFormRel.getId());
                        break;
                    }
                }

            }
        }
    }

    /**
     * Sets the service id on the service's static groups and collects them in pServiceStaticGroupList.
     */
    private void setServiceIdInServiceStaticGroup(@NonNull Service mService, @NonNull ArrayList<ServiceStaticGroup> pServiceStaticGroupList) {
        // Static groups get the service id here.
        List<ServiceStaticGroup> mServiceStaticGroups = mService.getServiceStaticGroup();
        pServiceStaticGroupList.addAll(mServiceStaticGroups);
        for (ServiceStaticGroup mServiceStaticGroup : mServiceStaticGroups) {
            mServiceStaticGroup.setServiceId(mService.getId());
        }

    }


    /**
     * Retrieve List of ids from Service Table
     *
     * @return List
     */
    @WorkerThread
    @Query("SELECT id FROM service")
    public abstract List<Long> getServiceIds();

    /**
     * Retrieve the name of the service with the given id.
     *
     * @return Service Name
     */
    @WorkerThread
    @Query("SELECT name FROM service WHERE id=?")
    public abstract String getServiceNameByServiceId(Long pServiceId);
}
