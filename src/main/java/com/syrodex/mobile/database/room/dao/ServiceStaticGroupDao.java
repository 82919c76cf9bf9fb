/*
 * Declares Room queries over service_static_group keyed by tenant_case_id, plus a merge routine
 * that reconciles an incoming list with stored rows before writing it. insertServiceStaticGroup
 * reuses stored ids for rows matched by service and name, derives a permission bit mask from four
 * boolean flags, and stamps the case and service ids. It then hands the whole list to the base
 * class's upsert.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.entities.ServiceStaticGroup;
import com.syrodex.mobile.database.util.Constants;

import java.util.List;

@Dao
public abstract class ServiceStaticGroupDao extends AbstractBaseDao<ServiceStaticGroup> {

    public static final String DELETE_SERVICE_GROUP = "delete from service_static_group where tenant_case_id in(%s)";

    public static final String DELETE_SERVICE_GROUP_CASE = "delete from service_static_group WHERE tenant_case_id IN(select tenant_case_id from customer_case where id IN(%s))";

    @Query("SELECT permission from service_static_group where tenant_case_id =:tenant_case_id AND name=:name")
    public abstract int getPermission(String tenant_case_id,String name);

    @Query("SELECT * from service_static_group where tenant_case_id =:tenant_case_id")
    public abstract LiveData<List<ServiceStaticGroup>> getServiceStaticGroup(String tenant_case_id);

    @Query("SELECT * from service_static_group where tenant_case_id =:tenant_case_id")
    public abstract List<ServiceStaticGroup> getServiceStaticGroupPlane(String tenant_case_id);

    /**
     * Incoming rows whose service id and name match a stored row take that row's id, so the upsert
     * updates them instead of adding duplicates; unmatched rows keep their own id. pServiceId must
     * be non-null because it is unboxed for the comparison.
     */
    void insertServiceStaticGroup(List<ServiceStaticGroup> pServiceStaticGroupList,String pTenantCaseId,Long pServiceId)
    {
        List<ServiceStaticGroup> lServiceGroupList = getServiceStaticGroupPlane(pTenantCaseId);
        for(ServiceStaticGroup pStaticGroup:pServiceStaticGroupList)
        {
            for (ServiceStaticGroup lServiceStaticGroup:lServiceGroupList)
            {
                if(lServiceStaticGroup.getServiceId() == pServiceId.longValue() && lServiceStaticGroup.getName().equals(pStaticGroup.getName()))
                {
                    pStaticGroup.setId(lServiceStaticGroup.getId());
                    break;
                }
            }
            pStaticGroup.setPermission(getPermission(pStaticGroup));
            pStaticGroup.setTenantCaseId(pTenantCaseId);
            pStaticGroup.setServiceId(pServiceId);
        }

        upsert(pServiceStaticGroupList);
    }

    @Query("DELETE FROM service_static_group where tenant_case_id =:tenant_case_id")
    abstract void deleteServiceStaticGrp(String tenant_case_id);

    @RawQuery
    public abstract int deleteServiceStaticGrp(SimpleSQLiteQuery pQuery);

    @RawQuery
    public abstract int deleteServiceStaticGrpUsingCaseIds(SimpleSQLiteQuery pQuery);

    /**
     * Starts at 0 and ORs in one flag per true boolean, with read mapping to READ and update to
     * WRITE. For example, create and update set gives CREATE | WRITE, and all flags false gives 0.
     */
    private int getPermission(ServiceStaticGroup pStaticGroup){
        int lPermission=0;
        if(pStaticGroup.getCreate())
        {
            lPermission = Constants.CREATE;
        }
        if(pStaticGroup.getRead())
        {
            lPermission = lPermission | Constants.READ;
        }
        if(pStaticGroup.getUpdate())
        {
            lPermission = lPermission | Constants.WRITE;
        }
        if(pStaticGroup.getDelete())
        {
            lPermission = lPermission | Constants.DELETE;
        }
        return lPermission;
    }
}
