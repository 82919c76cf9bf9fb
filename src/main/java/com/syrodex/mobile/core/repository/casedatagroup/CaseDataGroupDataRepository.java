/*
 * Reads and deletes case data groups through the Room DAOs, and walks from a group to its case to
 * a user record. Both delete methods remove matching element rows before the groups themselves,
 * because the group ids are looked up while the groups still exist.
 */
package com.syrodex.mobile.core.repository.casedatagroup;

import androidx.lifecycle.LiveData;

import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CaseDataGroup;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.User;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;

import java.util.List;

public class CaseDataGroupDataRepository extends BaseRepository implements CasesDataGroupRepository {

    /**
     * Observable lookup that updates as the row changes; the Raw variant below returns the current
     * row once.
     */
    public LiveData<CaseDataGroup> getCaseDataGroupById(long cdgId) {
        return DatabaseClient.getDatabase().caseDataGroupDao().getCaseDataGroupWithId(cdgId);
    }

    public CaseDataGroup getCaseDataGroupByIdRaw(long caseDataGroupId) {
        return DatabaseClient.getDatabase().caseDataGroupDao().getCaseDataGroupWithIdRaw(caseDataGroupId);
    }


    public int getPermissionWithId(long cdgId) {
        return DatabaseClient.getDatabase().caseDataGroupDao().getPermissionWithCDGId(cdgId);
    }


    public void updateSyncStatus(long cdgId, int activeStatus) {
        DatabaseClient.getDatabase().caseDataGroupDao().updateSyncStatus(cdgId, activeStatus);
    }


    public void updateSyncStatus(boolean activeStatus) {
        DatabaseClient.getDatabase().caseDataGroupDao().updateSyncStatus(activeStatus);
    }


    /**
     * Group ids are selected first so their elements can be removed; the groups are then deleted
     * by case id, using the same list.
     */
    public void deleteCDGByCaseIdList(List<Long> caseIds) {
        List<Long> cdgIds = DatabaseClient.getDatabase().caseDataGroupDao().selectCDGByCaseIdList(caseIds);
        DatabaseClient.getDatabase().elementDao().deleteElements(Utility.makeQuery("delete from element where case_data_group_id in(%s)", cdgIds));
        DatabaseClient.getDatabase().caseDataGroupDao().deleteCDGByCaseIdList(Utility.makeQuery("delete from case_data_group where case_id in (%s)", caseIds));

    }


    /**
     * The group delete uses a subquery on customer_case, so it must run while the matching case
     * rows still exist, which is why case removal calls this first.
     */
    public void deleteCDGByTenantCaseIds(List<String> tenantCaseIds) {
        List<Long> cdgIds = DatabaseClient.getDatabase().caseDataGroupDao().selectCDGByTenantCaseIds(tenantCaseIds);
        DatabaseClient.getDatabase().elementDao().deleteElements(Utility.makeQuery("delete from element where case_data_group_id in(%s)", cdgIds));
        DatabaseClient.getDatabase().caseDataGroupDao().deleteCDGByTenantCaseIds(Utility.makeQuery("DELETE FROM case_data_group WHERE case_id IN (SELECT id FROM customer_case WHERE tenant_case_id IN(%s))", tenantCaseIds));
    }

    /**
     * Follows the group to its case id, then to the case's tenant customer id, then to a user;
     * returns null if the group is missing, the case id is not positive, the case is missing or
     * its tenant customer id is empty.
     */
    public User getCustomerFromCaseDataGroup(long cdgId) {
        CaseDataGroup caseDataGroup = new CaseDataGroupDataRepository().getCaseDataGroupByIdRaw(cdgId);
        if (caseDataGroup != null) {
            long customerCaseId = caseDataGroup.getCaseId();
            if (customerCaseId > 0) {
                CustomerCase customerCase = DatabaseClient.getDatabase().customerCaseDao().getCaseRaw(customerCaseId);
                if (customerCase != null && !Strings.empty(customerCase.getTenantCustomerId())) {
                    return DatabaseClient.getDatabase().userDao().getUserName(customerCase.getTenantCustomerId());
                }
            }
        }
        return null;
    }
}
