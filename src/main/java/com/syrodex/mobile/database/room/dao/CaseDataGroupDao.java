/*
 * Stores a case's data groups and keeps them in sync. Queries look up groups, set sync flags and
 * delete groups by case, tenant case id or server id. insertCaseDataGroup merges a server response
 * into the table. It reads the case's current groups and walks the created, updated and deleted
 * lists in that order. Deleted groups and their elements are removed at once. The other groups are
 * sorted into an update list or a create list depending on whether a row with that server id
 * exists, and updates are written before creates. Element cleanup goes through the element DAO
 * from DatabaseClient.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CaseDataGroup;
import com.syrodex.mobile.database.room.model.CaseDataGroups;
import com.syrodex.mobile.database.room.views.CaseServiceView;

import java.util.ArrayList;
import java.util.List;

@Dao
public abstract class CaseDataGroupDao extends AbstractBaseDao<CaseDataGroup> {

    /**
     * The %s must be replaced with a comma-separated list of case ids before the text can run as a
     * raw query.
     */
    public static final String DELETE_CDG_BY_CASE = "delete from case_data_group where case_id in (%s)";

    /**
     * The %s takes the tenant case id list. The subquery maps those ids to customer_case ids
     * before the groups are deleted.
     */
    public static final String DELETE_CDG_BY_TENANT = "DELETE FROM case_data_group WHERE case_id IN (SELECT id FROM customer_case WHERE tenant_case_id IN(%s))";

    @Query("DELETE FROM case_data_group where server_id=:pServerId")
    abstract void deleteSectionUsingServerId(Long pServerId);

    @Query("DELETE FROM case_data_group WHERE case_id IN (SELECT id FROM customer_case WHERE tenant_case_id =:pTenantCaseId)")
    public abstract void deleteCDGByTenantCaseId(String pTenantCaseId);

    @RawQuery
    public abstract int deleteCDGByCaseIdList(SimpleSQLiteQuery query);

    /**
     * Returns customer_case ids, not group ids, for the given tenant case id. The list is empty
     * when nothing matches.
     */
    @Query("SELECT id FROM customer_case WHERE tenant_case_id=:pTenantCaseId")
    public abstract List<Long> selectCDGByTenantCaseId(String pTenantCaseId);

    @Query("SELECT id FROM customer_case WHERE tenant_case_id IN (:pTenantCaseIds)")
    public abstract List<Long> selectCDGByTenantCaseIds(List<String> pTenantCaseIds);

    @Query("SELECT id FROM customer_case WHERE id IN (:pCaseIdList)")
    public abstract List<Long> selectCDGByCaseIdList(List<Long> pCaseIdList);

    @RawQuery
    public abstract int deleteCDGByTenantCaseIds(SimpleSQLiteQuery where);

    /**
     * There is no WHERE clause, so every group row of every case gets the flag.
     */
    @Query("UPDATE case_data_group SET is_synced=:pSynced")
    public abstract void updateSyncStatus(boolean pSynced);

    @Query("UPDATE case_data_group SET is_synced=:pSyncStatus WHERE case_id=:pCaseId")
    public abstract void updateSyncStatus(long pCaseId, int pSyncStatus);

    @Query("SELECT id FROM case_data_group where case_id=:pCaseId")
    public abstract List<Long> getAllCaseDataGroupsOfCase(long pCaseId);

    /**
     * Only the id column is selected, so each returned entity has just its id filled. Rows with
     * status 4 are included here as well.
     */
    @Query("SELECT id FROM case_data_group WHERE is_synced IN  (0,1,4) AND case_id=:pCaseId")
    public abstract List<CaseDataGroup> getUpdatedCaseDataGroups(long pCaseId);

    @Query("SELECT id FROM case_data_group WHERE is_synced=4 AND case_id=:pCaseId")
    public abstract List<CaseDataGroup> getCreatedCaseDataGroups(long pCaseId);

    @Query("SELECT id FROM case_data_group WHERE is_synced=8 AND case_id=:pCaseId")
    public abstract List<CaseDataGroup> getDeletedCaseDataGroups(long pCaseId);

    @Query("SELECT id FROM case_data_group WHERE  case_id =:pCaseId")
    abstract List<CaseDataGroup> getAllSectionsOfCase(long pCaseId);

    /**
     * The case's data groups with the label and position of their service data group, from the
     * CaseServiceView view.
     */
    @Query("SELECT * FROM CaseServiceView WHERE case_id = :pCaseId ORDER BY position")
    public abstract LiveData<List<CaseServiceView>> getAllCDGWithCaseId(long pCaseId);

    @Query("SELECT * FROM case_data_group WHERE id = :caseDataGroupId")
    public abstract LiveData<CaseDataGroup> getCaseDataGroupWithId(long caseDataGroupId);

    @Query("SELECT * FROM case_data_group WHERE id = :caseDataGroupId")
    public abstract CaseDataGroup getCaseDataGroupWithIdRaw(long caseDataGroupId);

    @Query("SELECT permission FROM case_data_group WHERE id = :caseDataGroupId")
    public abstract int getPermissionWithCDGId(long caseDataGroupId);

    @Query("SELECT count(*) FROM case_data_group WHERE server_id =:pServerId")
    abstract int checkCDGExistByServerId(long pServerId);

    /**
     * A null response does nothing. Created and updated groups are only collected during the three
     * passes and are written at the end, while deleted groups are removed during the third pass.
     */
    void insertCaseDataGroup(CaseDataGroups pCaseDataGroupsResponse, final long pCaseId, boolean pCleanSync) {
        if (pCaseDataGroupsResponse == null) {
            return;
        }
        List<CaseDataGroup> lCaseDataGroupsCreate = new ArrayList<>();
        List<CaseDataGroup> lCaseDataGroupsUpdate = new ArrayList<>();
        // This snapshot is read before any deletes in this call.
        List<CaseDataGroup> lCaseDataGroups = getAllSectionsOfCase(pCaseId);

        // Operation codes: 4 = created, 9 = updated, 8 = deleted
        insertCaseDataGroups(pCaseDataGroupsResponse.getCreated(), pCaseId, false, pCleanSync, 4, lCaseDataGroups, lCaseDataGroupsCreate, lCaseDataGroupsUpdate);
        insertCaseDataGroups(pCaseDataGroupsResponse.getUpdated(), pCaseId, false, pCleanSync, 9, lCaseDataGroups, lCaseDataGroupsCreate, lCaseDataGroupsUpdate);
        insertCaseDataGroups(pCaseDataGroupsResponse.getDeleted(), pCaseId, true, pCleanSync, 8, lCaseDataGroups, lCaseDataGroupsCreate, lCaseDataGroupsUpdate);
        update(lCaseDataGroupsUpdate);
        create(lCaseDataGroupsCreate);
    }

    private void insertCaseDataGroups(final List<CaseDataGroup> pCaseDataGroups, final long pCaseId, boolean pIsDeleted, boolean pCleanSync, final int pSynced, List<CaseDataGroup> pCaseDataGroupList, final List<CaseDataGroup> pCaseDataGroupsCreate, final List<CaseDataGroup> pCaseDataGroupsUpdate) {
        // getCreated, getUpdated and getDeleted must each return a list, because a null list would
        // throw on this loop.
        for (CaseDataGroup lCaseDataGroup : pCaseDataGroups) {
            if (pIsDeleted) {
                // Deleted entries only need their server id. Their elements are removed by the
                // same id, and the entry is not added to either list.
                deleteSectionUsingServerId(lCaseDataGroup.getServerId());
                DatabaseClient.getDatabase().elementDao().deleteElementUsingCaseDataGroupId(lCaseDataGroup.getServerId());
                continue;
            }

            for (CaseDataGroup lCaseDataGroup1 : pCaseDataGroupList) {
                if (lCaseDataGroup.getServerId().equals(lCaseDataGroup1.getServerId())) {
                    lCaseDataGroup.setId(lCaseDataGroup1.getId());
                    break;
                }
            }
            deleteElementsForCaseDataGroup(lCaseDataGroup.getServerId());
            // permissions is converted with CustomerCaseDao.getPermission. A null value stores 0.
            lCaseDataGroup.setPermission(lCaseDataGroup.getPermissions() != null ? CustomerCaseDao.getPermission(lCaseDataGroup.getPermissions()) : 0);
            lCaseDataGroup.setTenantId(1);
            // Deleted entries have already continued above, so this always stores false.
            lCaseDataGroup.setIsDeleted(pIsDeleted);
            lCaseDataGroup.setCaseId(pCaseId);
            // The row is keyed by its server id: forms, elements and drafts look a group up by it.
            lCaseDataGroup.setId(lCaseDataGroup.getServerId());
            // Created entries, and updated entries outside a clean sync, also drop device-created
            // elements with this server id. An update with pCleanSync true keeps them.
            if (pSynced == 4 || (pSynced == 9 && !pCleanSync)) {
                DatabaseClient.getDatabase().elementDao().deleteDeviceCreatedElementByServerId(lCaseDataGroup.getServerId());
            }
            // Decided against the stored table, so entries collected earlier in this call do not
            // count as existing yet.
            if (checkCDGExistByServerId(lCaseDataGroup.getServerId()) > 0) {
                pCaseDataGroupsUpdate.add(lCaseDataGroup);
            } else {
                pCaseDataGroupsCreate.add(lCaseDataGroup);
            }
        }
    }

    /**
     * Takes the server id of the group and hands it straight to the element DAO.
     */
    void deleteElementsForCaseDataGroup(Long pCaseDataGroupServerId) {
        DatabaseClient.getDatabase().elementDao().deleteLocalElementsForCaseDataGroup(pCaseDataGroupServerId);
    }
}
