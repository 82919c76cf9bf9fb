/*
 * Uploads every locally unsynced customer case with its pending changes in one upsert request. For
 * each case, retrieveData attaches its case data groups, split into created, updated and deleted.
 * It also attaches the elements of all the case's groups, split the same way, with child elements
 * nested under created and updated ones, and then its case fields. syncData sends the list only
 * when it is non-empty, keeping the pending call in mCall with this worker as callback. Each
 * override calls the inherited retrieveData or syncData first.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.UpsertCaseRequest;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.BaseRepository;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.CaseDataGroup;
import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.room.entities.Element;
import com.syrodex.mobile.database.room.model.CaseDataGroups;
import com.syrodex.mobile.database.room.model.Elements;
import com.syrodex.mobile.database.room.model.TenantPreferences;

import java.util.ArrayList;
import java.util.List;

public class UpsertCaseWorker extends BaseWorker implements BaseRepository.RepositoryCallBack {


    public UpsertCaseWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        super.retrieveData();
        List<CustomerCase> customerCases = DatabaseClient.getDatabase().customerCaseDao().getUnsyncedCases();

        for (CustomerCase cc : customerCases) {

            // Groups, elements and fields are each loaded by the case id, so these three steps do
            // not depend on each other's order.
            retrieveCaseDataGroups(cc);

            retrieveElements(cc);

            retrieveCaseFields(cc);
        }
        return customerCases;
    }

    private void retrieveCaseFields(CustomerCase cc) {
        cc.setCaseFields(DatabaseClient.getDatabase().elementDao().getCaseFields(cc.getId()));
    }

    private void retrieveElements(CustomerCase cc) {
        ArrayList<Element> allCreatedElements = new ArrayList<>();
        ArrayList<Element> allUpdatedElements = new ArrayList<>();
        ArrayList<Element> allDeletedElements = new ArrayList<>();

        // The lists gather elements across all groups of the case. For example, groups 7 and 9
        // with 2 and 1 created elements give 3 created elements, with group 7's first if the DAO
        // returns 7 first.
        retrieveElementsByCaseDataGroupId(allCreatedElements, allUpdatedElements, allDeletedElements, cc.getId());
        // An existing Elements object is reused, but its three lists are replaced.
        if (cc.getElements() == null) cc.setElements(new Elements());
        cc.getElements().setCreated(allCreatedElements);
        cc.getElements().setUpdated(allUpdatedElements);
        cc.getElements().setDeleted(allDeletedElements);
    }

    private void retrieveElementsByCaseDataGroupId(List<Element> allCreatedElements, List<Element> allUpdatedElements, List<Element> allDeletedElements, long caseId) {
        // Only group ids are loaded here; the group objects themselves are attached by
        // retrieveCaseDataGroups.
        List<Long> caseDataGroupIds = DatabaseClient.getDatabase().caseDataGroupDao().getAllCaseDataGroupsOfCase(caseId);

        for (Long caseDataGroupId : caseDataGroupIds) {
            List<Element> createdElements = DatabaseClient.getDatabase().elementDao().getCreatedElements(caseDataGroupId);
            List<Element> updatedElements = DatabaseClient.getDatabase().elementDao().getUpdatedElements(caseDataGroupId);
            List<Element> deletedElements = DatabaseClient.getDatabase().elementDao().getDeletedElements(caseDataGroupId);

            // Deleted elements get no children attached.
            retrieveChildElements(createdElements, true);
            retrieveChildElements(updatedElements, false);

            allCreatedElements.addAll(createdElements);
            allUpdatedElements.addAll(updatedElements);
            allDeletedElements.addAll(deletedElements);
        }
    }

    /**
     * The list may hold either created or updated elements. The recursion stops only at an element
     * with no children.
     */
    private void retrieveChildElements(List<Element> elements, boolean isCreated) {
        for (Element element : elements) {
            List<Element> childElements;

            // isCreated only affects this level. The recursive call always passes false, so
            // children below the first level are looked up with the updated-child query.
            if (isCreated) {
                childElements = DatabaseClient.getDatabase().elementDao().getCreatedChildElements(element.getId());
            } else {
                childElements = DatabaseClient.getDatabase().elementDao().getUpdatedChildElements(element.getId());
            }
            // Children are set before recursing, and each child list is then filled in place, so
            // the whole tree hangs off the top-level element.
            element.setChildElements(childElements);
            retrieveChildElements(childElements, false);
        }
    }

    private void retrieveCaseDataGroups(CustomerCase cc) {
        List<CaseDataGroup> createdCaseDataGroups = DatabaseClient.getDatabase().caseDataGroupDao().getCreatedCaseDataGroups(cc.getId());
        List<CaseDataGroup> updatedCaseDataGroups = DatabaseClient.getDatabase().caseDataGroupDao().getUpdatedCaseDataGroups(cc.getId());
        List<CaseDataGroup> deletedCaseDataGroups = DatabaseClient.getDatabase().caseDataGroupDao().getDeletedCaseDataGroups(cc.getId());

        // As with elements, an existing holder is kept and its lists overwritten.
        if (cc.getCaseDataGroups() == null) cc.setCaseDataGroups(new CaseDataGroups());
        cc.getCaseDataGroups().setCreated(createdCaseDataGroups);
        cc.getCaseDataGroups().setUpdated(updatedCaseDataGroups);
        cc.getCaseDataGroups().setDeleted(deletedCaseDataGroups);
    }

    @Override
    protected void syncData(Object cases) {
        super.syncData(cases);

        // Null or empty lists skip both the broadcast and the request.
        if (cases != null && ((List) cases).size() > 0) {
            updateCases((List) cases);
        }

    }

    private void updateCases(List<CustomerCase> cases) {

        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_4);

        // The request carries mLastSyncTime alongside the full case list.
        UpsertCaseRequest request = new UpsertCaseRequest(mLastSyncTime, cases);
        CasesDataRepository dataRepo = new CasesDataRepository();

        mCall = dataRepo.upsertCase(mUserName, mPassword, mServer, request, this);
    }

    @Override
    protected String getMessage() {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        if (tenantPreferences != null && tenantPreferences.getCases() != null) {
            // The tenant's label for cases is lowercased into the message, and the fallback case
            // title is lowercased too.
            return getApplicationContext().getString(R.string.upsert_case, tenantPreferences.getCases().toLowerCase());
        } else {
            return getApplicationContext().getString(
                    R.string.upsert_case,
                    getApplicationContext().getString(R.string.customer_case_title).toLowerCase());
        }
    }
}
