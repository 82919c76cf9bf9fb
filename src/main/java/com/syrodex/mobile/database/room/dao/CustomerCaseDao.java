/*
 * Stores and prunes customer cases: queries for sync state, follow counts and retention, plus raw
 * deletes whose SQL comes from the caller. insertAllData merges a batch of incoming cases. It
 * matches each case to a stored row by tenant case id, then updates or creates that row. It then
 * hands the case's data groups, elements, static groups and case fields to the other DAOs, keyed
 * by the local case id. Archived cases are removed together with their dependent rows and are not
 * stored again.
 */
package com.syrodex.mobile.database.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Transaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.model.CustomerCaseWithService;
import com.syrodex.mobile.database.room.model.ServiceWithCase;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Dao
public abstract class CustomerCaseDao extends AbstractBaseDao<CustomerCase> {
    /**
     * The %s placeholders take a comma-separated id list. This constant and
     * DELETE_CUSTOMER_CASE_BY_CASE_TENANT both match on tenant_case_id, while
     * DELETE_CUSTOMER_CASE_IN matches on the row id.
     */
    public static final String DELETE_CUSTOMER_CASE = "delete from customer_case where tenant_case_id IN(%s)";
    public static final String DELETE_CUSTOMER_CASE_IN = "DELETE FROM customer_case WHERE id IN(%s)";
    public static final String DELETE_CUSTOMER_CASE_BY_CASE_TENANT = "DELETE FROM customer_case WHERE customer_case.tenant_case_id IN(%s)";

    @Query("SELECT id FROM customer_case where id = :pCaseId")
    public abstract int getCustomerCasesId(String pCaseId);

    @Query("SELECT id FROM customer_case where id >= 1004")
    public abstract List<String> getAllCasesBySync();

    /**
     * No WHERE clause, so every case row gets the same flag.
     */
    @Query("UPDATE customer_case SET is_sync = :synced")
    public abstract void updateSyncStatus(boolean synced);

    @Query("UPDATE customer_case SET is_sync = :pSynced WHERE tenant_case_id = :pTenantCaseId")
    public abstract void updateSyncStatus(long pTenantCaseId, int pSynced);

    @Transaction
    @Query("SELECT * FROM customer_case")
    public abstract LiveData<List<ServiceWithCase>> getAllCases();

    @Query("SELECT * FROM customer_case WHERE id = :pCaseId")
    public abstract LiveData<CustomerCase> getCase(long pCaseId);

    @Query("SELECT tenant_case_id FROM customer_case")
    public abstract List<String> getAllTenantCaseIds();

    @Query("SELECT tenant_case_id FROM customer_case")
    public abstract List<String> getTenantCaseIds();

    /**
     * Counts a customer's cases that are followed and were not auto-downloaded.
     */
    @Query("SELECT count() FROM customer_case WHERE tenant_cust_id = :tenantCustomerId and autoDownloaded = 0 and followed = 1")
    public abstract LiveData<Integer> getFollowCaseCount(String tenantCustomerId);

    /**
     * Returns tenant case ids of auto-downloaded cases whose local id has no row in cases_sync.
     */
    @Query("SELECT DISTINCT(tenant_case_id) FROM customer_case WHERE autoDownloaded = 1 and id not in (select distinct(case_id) from cases_sync)")
    public abstract List<String> retrieveAutoDownloadedCasesOfCancelledTask();

    /**
     * The inner query sorts the ids of this service's and tenant's followed cases with case data
     * groups in descending order and skips the newest pCasesLimit of them. Example: with such ids
     * 1..10 and a limit of 3, only ids 1..7 can be returned.
     */
    @Query("SELECT id FROM customer_case WHERE id IN(SELECT id FROM customer_case WHERE nof_cdg > 0 AND service_id = :pServiceId AND tenant_id = :pTenantId AND followed = 1 ORDER BY id DESC LIMIT (SELECT count(id) FROM customer_case) OFFSET :pCasesLimit) AND nof_cdg > 0 AND service_id = :pServiceId AND tenant_id = :pTenantId AND followed = 1")
    public abstract List<Long> getCustomerIdRetentionPolicy(long pServiceId, long pCasesLimit, String pTenantId);

    /**
     * The inner OFFSET skips the newest pCasesLimit auto-downloaded, followed cases whose
     * sync_status is not -1. Its WHERE filters by customer and service, so those skipped
     * rows belong to this customer and service. The outer WHERE then narrows the deletion to
     * this customer and service.
     */
    @Query("DELETE FROM customer_case WHERE id IN (SELECT id FROM customer_case WHERE autoDownloaded = 1 AND followed = 1 AND sync_status <> -1 AND tenant_cust_id = :pTenantCustomerId AND service_id = :pServiceId ORDER BY id DESC LIMIT(SELECT count(id) FROM customer_case WHERE autoDownloaded = 1 AND tenant_cust_id = :pTenantCustomerId AND service_id = :pServiceId) OFFSET :pCasesLimit) AND autoDownloaded = 1 AND tenant_cust_id = :pTenantCustomerId AND service_id = :pServiceId")
    public abstract void removeCasesAccordingToCaseRetentionPolicy(long pServiceId, long pCasesLimit, String pTenantCustomerId);

    /**
     * The caller supplies the whole statement, for example built from the format constants above.
     */
    @RawQuery
    public abstract int deleteUnfollowedCases(SimpleSQLiteQuery sqLiteQuery);

    @RawQuery
    public abstract int deleteCasesByTenantCaseId(SimpleSQLiteQuery sqLiteQuery);

    /**
     * Removes only the customer_case row. insertAllData clears elements, data groups and static
     * groups before calling this.
     */
    @Query("delete from customer_case WHERE tenant_case_id = :pTenantCaseId")
    public abstract void deleteCaseByTenantCaseId(String pTenantCaseId);

    @Query("select * from customer_case where is_sync = 0")
    public abstract List<CustomerCase> getUnsyncedCases();

    @Query("select id from customer_case where followed = 0")
    public abstract List<Long> getUnFollowingCases();

    @Query("select count(*) from customer_case where is_sync = 0")
    public abstract int getUnSyncCustomerCaseRaw();

    @Query("select count(*) from customer_case where is_sync = :isSync")
    public abstract LiveData<Integer> getUnSyncCustomerCase(boolean isSync);

    @Query("select * from customer_case")
    public abstract List<CustomerCase> getCustomerCases();

    /**
     * Room expands the list into placeholders. An empty list gives IN(), which matches nothing and
     * returns an empty list.
     */
    @Query("select id from customer_case where tenant_case_id in (:caseId)")
    public abstract List<Long> getCasesByTenantCaseIds(List<String> caseId);

    @RawQuery
    public abstract int removeCases(SimpleSQLiteQuery sqLiteQuery);

    @Query("UPDATE customer_case SET is_sync = 1")
    public abstract void updateCaseStatus();

    @Query("select * from customer_case where id = :id")
    public abstract CustomerCase getCaseRaw(long id);

    /**
     * Each row joins the case with its service and is ordered by start_time.
     */
    @Query("SELECT * FROM customer_case INNER JOIN service ON customer_case.service_id = service.id WHERE tenant_cust_id = :pTenantCustId ORDER BY start_time")
    public abstract LiveData<List<CustomerCaseWithService>> getCasesByTenantCustId(String pTenantCustId);

    @Transaction
    @Query("SELECT * FROM customer_case WHERE id = :pCaseId ORDER BY start_time")
    public abstract LiveData<CustomerCaseWithService> getCustomerCaseByCaseId(long pCaseId);

    /**
     * Reads the element table, not customer_case: returns which of the given tenant case ids have
     * at least one element.
     */
    @Query("SELECT DISTINCT tenant_case_id FROM element WHERE tenant_case_id IN(:pTenantCaseIds)")
    public abstract List<String> getSelectedTenantIds(List<String> pTenantCaseIds);

    // Combines the permission names into a bit mask.
    public static int getPermission(String[] pPermissions) {
        // Names match case-insensitively and unknown names add nothing. An empty array yields 0,
        // and repeated names are harmless because OR is idempotent. Example: {"read", "Delete"}
        // gives READ | DELETE.
        int permission = 0;
        for (String s : pPermissions) {
            if (s.equalsIgnoreCase("Read")) {
                permission = permission | Constants.READ;
            } else if (s.equalsIgnoreCase("Update")) {
                permission = permission | Constants.WRITE;
            } else if (s.equalsIgnoreCase("Create")) {
                permission = permission | Constants.CREATE;
            } else if (s.equalsIgnoreCase("Delete")) {
                permission = permission | Constants.DELETE;
            }
        }
        return permission;
    }

    /**
     * synchronized serialises calls on this DAO instance only. pCleanSync skips the lookup of
     * stored cases, so every non-archived case is created as a new row. pDelete is only passed
     * through to the element insert.
     */
    public synchronized void insertAllData(final List<CustomerCase> pCaseResponses, final boolean pDelete, final boolean pCleanSync) {
        L.i("insertAllData customerCases", pCaseResponses.size());
        List<CustomerCase> lCasesArrayList = new ArrayList<>();
        lCasesArrayList.addAll(pCaseResponses);
        // Both id lists are read once, before any case in this batch is written, and are shared by
        // every element insert in the loop.
        List<Long> formVersionIds = DatabaseClient.getDatabase().formVersionDao().getFormVersionIds();
        List<Long> componentIds = DatabaseClient.getDatabase().componentDao().getComponentIds();
        for (CustomerCase lCaseResponse : lCasesArrayList) {
            setFollowStatus(lCaseResponse);
            // Objects.toString with a null default keeps a missing creator as null instead of the
            // string "null".
            lCaseResponse.setCreatedByUser(Objects.toString(lCaseResponse.getCreatedBy(), null));
            lCaseResponse.setUpdatedByUser(Objects.toString(lCaseResponse.getUpdatedBy(), null));
            long caseId = 0;
            CustomerCase customerCase = null;
            if (!pCleanSync) {
                // getCustomerCases() reads the whole table again on each iteration, so a case
                // created earlier in this same batch is found by a later duplicate tenant case id.
                customerCase = getCase(lCaseResponse, this.getCustomerCases());
            }
            // An archived case is deleted only if it is stored locally; either way it is skipped
            // and never inserted.
            if (lCaseResponse.getArchived() != null && lCaseResponse.getArchived()) {
                if (customerCase != null) {
                    // The data group ids must be read before deleteCDGByTenantCaseId removes those
                    // rows, or their elements could no longer be found.
                    List<Long> cdgIds = DatabaseClient.getDatabase().caseDataGroupDao().selectCDGByTenantCaseId(lCaseResponse.getTenantCaseId());
                    DatabaseClient.getDatabase().elementDao().deleteElements(Utility.makeQuery("delete from element where case_data_group_id in(%s)", cdgIds));
                    DatabaseClient.getDatabase().caseDataGroupDao().deleteCDGByTenantCaseId(lCaseResponse.getTenantCaseId());
                    DatabaseClient.getDatabase().serviceStaticGroupDao().deleteServiceStaticGrp(lCaseResponse.getTenantCaseId());
                    // The local case ids are looked up before the case row is deleted, so the
                    // elements attached directly to the case can still be removed.
                    List<Long> casesByTenantCaseIds = DatabaseClient.getDatabase().customerCaseDao().getCasesByTenantCaseIds(new ArrayList<String>() {{
                        add(lCaseResponse.getTenantCaseId());
                    }});
                    DatabaseClient.getDatabase().elementDao().deleteElementsByCaseIds(Utility.makeQuery("DELETE FROM element WHERE case_id IN(%s)", casesByTenantCaseIds));
                    deleteCaseByTenantCaseId(lCaseResponse.getTenantCaseId());
                }
                continue;
            }

            if (customerCase != null) {
                // Keeps the stored autoDownloaded flag instead of the incoming value.
                lCaseResponse.setAutoDownloaded(customerCase.isAutoDownloaded());
            }
            // A null permissions array yields a mask of 0.
            lCaseResponse.setPermission(lCaseResponse.getPermissions() != null ? getPermission(lCaseResponse.getPermissions()) : 0);
            if (customerCase != null) {
                caseId = customerCase.getId();
                // Reusing the stored id makes update() overwrite the existing row rather than miss
                // it.
                lCaseResponse.setId(caseId);
                update(lCaseResponse);
            } else {
                // The new row id becomes the case id that the data group and case field inserts
                // below are keyed to.
                caseId = create(lCaseResponse);
            }
            DatabaseClient.getDatabase().caseDataGroupDao().insertCaseDataGroup(lCaseResponse.getCaseDataGroups(), caseId, pCleanSync);

            DatabaseClient.getDatabase().elementDao().insertElements(formVersionIds, componentIds, lCaseResponse.getElements(), lCaseResponse.getCaseDataGroups(), pDelete, pCleanSync);

            // Static groups are written only when the list is non-empty, so an empty list leaves
            // the stored groups untouched.
            if (lCaseResponse.getServiceStaticGroups() != null && !lCaseResponse.getServiceStaticGroups().isEmpty()) {
                DatabaseClient.getDatabase().serviceStaticGroupDao().insertServiceStaticGroup(lCaseResponse.getServiceStaticGroups(), lCaseResponse.getTenantCaseId(), lCaseResponse.getServiceId());
            }

            if (lCaseResponse.getCaseFields() != null && !lCaseResponse.getCaseFields().isEmpty()) {
                DatabaseClient.getDatabase().elementDao().insertElement(formVersionIds, componentIds, lCaseResponse.getCaseFields(), caseId, pCleanSync);
            }
        }
        L.i("insertAllData customerCases ---");
    }

    void setFollowStatus(CustomerCase pCaseResponse) {
        // A case counts as followed when either list is non-null, even if that list is empty.
        if (pCaseResponse.getCaseDataGroups() == null && pCaseResponse.getElements() == null) {
            pCaseResponse.setFollowStatus("not_following");
        } else {
            pCaseResponse.setFollowStatus("following");
        }
    }

    CustomerCase getCase(CustomerCase pCaseResponse, List<CustomerCase> lCasesArrayList) {
        // Linear scan with a case-insensitive match that returns the first hit. Stored rows
        // without a tenant case id are skipped, and a null incoming id matches nothing.
        for (CustomerCase cc : lCasesArrayList) {
            if (cc.getTenantCaseId() != null && cc.getTenantCaseId().equalsIgnoreCase(pCaseResponse.getTenantCaseId())) {
                return cc;
            }
        }
        return null;
    }
}
