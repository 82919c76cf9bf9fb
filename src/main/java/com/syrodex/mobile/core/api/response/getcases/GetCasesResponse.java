/*
 * Handles case data in both directions. getUpdatedCases gathers unsynced local cases with their
 * data groups, elements and case fields for the upsert, while performDBOperation applies a
 * downloaded batch of updated and deleted cases. Applying runs in a fixed order: an optional wipe
 * on clean sync, the upsert of updated cases, removal of deleted cases with their groups, elements
 * and static groups, and then two notifications. mUpdateCase carries the counts from the database
 * steps to insertNotification. The group list is built with the update group first and the delete
 * group second, and insertNotification reads it by index.
 */
package com.syrodex.mobile.core.api.response.getcases;

import android.content.Context;

import com.syrodex.mobile.core.api.response.ApiResponse;
import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.core.repository.casedatagroup.CaseDataGroupDataRepository;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.model.CaseDataGroups;
import com.syrodex.mobile.database.room.model.CustomerCaseResponseArray;
import com.syrodex.mobile.database.room.model.Elements;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sqlcipher.database.SQLiteException;

public class GetCasesResponse extends BaseResponse<CustomerCaseResponseArray> {

    /**
     * Index 0 holds the number of upserted cases and index 1 the number of deleted cases. Index 1
     * stays 0 when the batch deletes nothing, because deleteCases only writes it for a non-empty
     * list.
     */
    private final int[] mUpdateCase = new int[2];

    /**
     * Parses the v2 envelope the same way the Retrofit calls do; any parse error gives null.
     */
    public static GetCasesResponse fromJson(String json) {
        try {
            return NetworkManager.getGson().fromJson(json, GetCasesResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Cases not yet synchronized, each with its created, updated and deleted data groups and
     * elements (children included) and its case fields, ready for the upsert.
     */
    public static List<CustomerCase> getUpdatedCases() {
        // Each case gets its three data-group lists, its element lists and its case fields from
        // separate DAO queries: one set per case plus one set per data group of that case.
        List<CustomerCase> customerCases = DatabaseClient.getDatabase().customerCaseDao().getUnsyncedCases();
        for (CustomerCase cc : customerCases) {
            if (cc.getCaseDataGroups() == null) cc.setCaseDataGroups(new CaseDataGroups());
            cc.getCaseDataGroups().setCreated(DatabaseClient.getDatabase().caseDataGroupDao().getCreatedCaseDataGroups(cc.getId()));
            cc.getCaseDataGroups().setUpdated(DatabaseClient.getDatabase().caseDataGroupDao().getUpdatedCaseDataGroups(cc.getId()));
            cc.getCaseDataGroups().setDeleted(DatabaseClient.getDatabase().caseDataGroupDao().getDeletedCaseDataGroups(cc.getId()));
            ArrayList<Element> created = new ArrayList<>();
            ArrayList<Element> updated = new ArrayList<>();
            ArrayList<Element> deleted = new ArrayList<>();
            // Elements are gathered from every data group of the case, so each of the three lists
            // mixes elements of all groups. Deleted elements are collected without children.
            for (Long caseDataGroupId : DatabaseClient.getDatabase().caseDataGroupDao().getAllCaseDataGroupsOfCase(cc.getId())) {
                created.addAll(withChildElements(DatabaseClient.getDatabase().elementDao().getCreatedElements(caseDataGroupId), true));
                updated.addAll(withChildElements(DatabaseClient.getDatabase().elementDao().getUpdatedElements(caseDataGroupId), false));
                deleted.addAll(DatabaseClient.getDatabase().elementDao().getDeletedElements(caseDataGroupId));
            }
            if (cc.getElements() == null) cc.setElements(new Elements());
            cc.getElements().setCreated(created);
            cc.getElements().setUpdated(updated);
            cc.getElements().setDeleted(deleted);
            cc.setCaseFields(DatabaseClient.getDatabase().elementDao().getCaseFields(cc.getId()));
        }
        return customerCases;
    }

    /**
     * Created elements get their created children; below that, only updated children are sent.
     */
    private static List<Element> withChildElements(List<Element> elements, boolean isCreated) {
        // Recurses depth-first and fills the passed list in place. A created top-level element
        // gets its created children, but every deeper level gets only updated children, because
        // the recursive call always passes false. For example, a created element A with a created
        // child B that has an updated child C yields A→B→C, while an updated child of A is left
        // out.
        for (Element element : elements) {
            element.setChildElements(withChildElements(isCreated
                    ? DatabaseClient.getDatabase().elementDao().getCreatedChildElements(element.getId())
                    : DatabaseClient.getDatabase().elementDao().getUpdatedChildElements(element.getId()), false));
        }
        return elements;
    }

    @Override
    public boolean performDBOperation() {
        // A response without a payload counts as success and leaves the database and notifications
        // untouched.
        if (getResponses() == null)
            return true;
        super.performDBOperation();
        try {
            boolean cleanSync = Utility.isCleanSync();
            // clear case data if exist
            if (DatabaseClient.getDatabase().customerCaseDao().getCustomerCases().size() > 0 && cleanSync) {
                // On a clean sync, cases, data groups and elements are all removed before the
                // insert, so the payload replaces local case data instead of merging into it. The
                // wipe is skipped when no case is stored.
                DatabaseClient.getDatabase().customerCaseDao().deleteAll();
                DatabaseClient.getDatabase().caseDataGroupDao().deleteAll();
                DatabaseClient.getDatabase().elementDao().deleteElements();
            }

            // Here we inserting the data
            insertToDB(App.getContext());
            // Reached only after insertToDB finishes. A failure in any step skips it, goes to
            // handleDatabaseException and returns false.
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }

    // Here we need to create group for the notification for inserting the data...
    private synchronized void insertToDB(Context mContext) throws SQLiteException {

        // create list to store the all notification group previously created..
        ArrayList<ArrayList<ApiResponse.NotiGrpDetails>> mNotiGroupDetailsList = new ArrayList<>();
        CustomerCaseResponseArray serviceModelWraper = getResponses();

        //mUpdateCase[0]  insert the data to case & group.
        updateCase(serviceModelWraper);

        //mUpdateCase[1]  delete the data from case & group.
        deleteCases(serviceModelWraper);

        // first group is created for the updated case
        prepareUpdateNotification(mNotiGroupDetailsList, serviceModelWraper.getUpdatedCases());
        // second group is created for the deleted case
        prepareDeleteNotification(mNotiGroupDetailsList, serviceModelWraper.getDeletedCases());
        // save notifications
        insertNotification(mContext, mNotiGroupDetailsList);
    }

    /*Create notification group for the deleted cases*/
    private void prepareDeleteNotification(ArrayList<ArrayList<ApiResponse.NotiGrpDetails>> mNotiGroupDetailsList, List<String> deletedCases) {
        // The group is added to the outer list before it is filled, so it takes index 1 even when
        // no case was deleted.
        ArrayList<ApiResponse.NotiGrpDetails> grpDetailsList = new ArrayList<>();
        mNotiGroupDetailsList.add(grpDetailsList);

        ApiResponse.NotiGrpDetails grpDetails;
        for (String caseId : deletedCases) {
            grpDetails = new ApiResponse.NotiGrpDetails();
            grpDetailsList.add(grpDetails);
            // Deleted cases carry only the tenant case id and no name, because deleteCases has
            // already removed their rows by the time this runs.
            grpDetails.mTenantId = caseId;

        }
    }

    private void deleteCases(CustomerCaseResponseArray serviceModelWraper) {
        List<String> lstTenantCaseId = serviceModelWraper.getDeletedCases();
        // A null or empty deleted list skips every delete below and leaves mUpdateCase[1]
        // unchanged.
        if (lstTenantCaseId != null && lstTenantCaseId.size() > 0) {
            //delete the case data group
            new CaseDataGroupDataRepository().deleteCDGByTenantCaseIds(lstTenantCaseId);
            //delete the elements using the case id
            final List<Long> lstCaseId = DatabaseClient.getDatabase().customerCaseDao().getCasesByTenantCaseIds(lstTenantCaseId);
            DatabaseClient.getDatabase().elementDao().deleteElementsByCaseIds(Utility.makeQuery("DELETE FROM element WHERE case_id IN(%s)", lstCaseId));
            //delete case
            DatabaseClient.getDatabase().customerCaseDao().deleteCasesByTenantCaseId(Utility.makeQuery("delete from customer_case where tenant_case_id IN(%s)", lstTenantCaseId));
            // delete static group
            DatabaseClient.getDatabase().serviceStaticGroupDao().deleteServiceStaticGrp(Utility.makeQuery("delete from service_static_group where tenant_case_id in(%s)", lstTenantCaseId));

            mUpdateCase[1] = serviceModelWraper.getDeletedCases().size();
        }
    }


    private void updateCase(CustomerCaseResponseArray serviceModelWraper) {
        List<CustomerCase> updatedCases = serviceModelWraper.getUpdatedCases();
        DatabaseClient.getDatabase().customerCaseDao().insertAllData(updatedCases, true, false);
        // The updated count is taken from the payload size.
        mUpdateCase[0] = updatedCases.size();
    }

    /*Create notification group for the send updated details for notification*/
    private void prepareUpdateNotification(ArrayList<ArrayList<ApiResponse.NotiGrpDetails>> mNotiGroupDetailsList, List<CustomerCase> updatedCases) {
        ArrayList<ApiResponse.NotiGrpDetails> grpDetailsList = new ArrayList<>();
        // Added first, so insertNotification finds this group at index 0.
        mNotiGroupDetailsList.add(grpDetailsList);

        ApiResponse.NotiGrpDetails grpDetails;
        for (CustomerCase cc : updatedCases) {
            grpDetails = new ApiResponse.NotiGrpDetails();
            // The label joins the stored user name and service name with a hyphen, for example
            // userName-serviceName. It is looked up after the upsert, so it reflects the rows just
            // written.
            grpDetails.mName = getName(cc.getServiceId(), cc.getTenantCustomerId());
            grpDetailsList.add(grpDetails);
            grpDetails.mTenantId = cc.getTenantCaseId();
        }
    }

    private String getName(Long serviceId, String tenantCustomerId) {
        return DatabaseClient.getDatabase().userDao().getUserNameUsingTenantCustomerId(tenantCustomerId) + "-" + DatabaseClient.getDatabase().serviceDao().getServiceNameByServiceId(serviceId);
    }

    private void insertNotification(Context mContext, ArrayList<ArrayList<ApiResponse.NotiGrpDetails>> mNotiGroupDetailsList) {
        // Both notifications share one timestamp and are added even when their count is 0.
        Date mNotificationDate = new Date();
        // Add group for updated case
        ApiResponse.NotificationInfo notiInfo = new ApiResponse.NotificationInfo();
        notiInfo.mCnt = mUpdateCase[0];
        notiInfo.mType = Constants.NotificationType.CASE_UPDATED;
        notiInfo.mDate = mNotificationDate;
        // Index 0 is the update group and index 1 the delete group, matching the order in which
        // insertToDB calls the two prepare methods.
        notiInfo.mGrpDetails = mNotiGroupDetailsList.get(0);
        addNotification(mContext, notiInfo);
        // Add group for deleted case
        notiInfo = new ApiResponse.NotificationInfo();
        notiInfo.mCnt = mUpdateCase[1];
        notiInfo.mType = Constants.NotificationType.CASE_DELETED;
        notiInfo.mDate = mNotificationDate;
        notiInfo.mGrpDetails = mNotiGroupDetailsList.get(1);
        addNotification(mContext, notiInfo);
    }

    void setCases(ArrayList<CustomerCase> cases) {
        // Appends to the shared CustomerCaseHolder instead of to this response, so cases from
        // several responses accumulate until the holder is cleared.
        CustomerCaseHolder.getInstance().addAll(cases);
    }
}
