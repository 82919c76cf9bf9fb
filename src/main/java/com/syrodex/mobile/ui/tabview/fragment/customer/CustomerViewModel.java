/*
 * Keeps the customer tab's state: cases grouped by service, whether any case exists, and how many
 * cases count as followed. setDataToList merges entries from the download queue into the groups as
 * queued cases and posts the list. enableView then derives the shown flag and the followed count
 * and stores the count in Prefs, and removeCaseFromDevice lowers the count after deletions.
 * isMaxFollowReached compares that count with getCaseLimit.
 */
package com.syrodex.mobile.ui.tabview.fragment.customer;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.core.repository.customerCaseDetails.models.CaseDetailsDownloadStatus;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.entities.Service;
import com.syrodex.mobile.database.room.model.ServiceWithCase;
import com.syrodex.mobile.database.room.views.UserCaseView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CustomerViewModel extends BaseAndroidViewModel<CustomerNavigator> {

    /**
     * Set to false in the constructor, then set by enableView to whether any group holds a case.
     */
    private MutableLiveData<Boolean> mShowCaseList = new MutableLiveData<>();
    private final MutableLiveData<List<ServiceWithCase>> mAllCaseList = new MutableLiveData<>();

    /**
     * Counts cases that are not auto-downloaded; enableView and removeCaseFromDevice both mirror
     * it into Prefs.
     */
    private int mFollowedCaseCount;

    CustomerViewModel(@NonNull Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
        mShowCaseList.setValue(false);
    }


    public MutableLiveData<Boolean> getShowCaseList() {
        return mShowCaseList;
    }

    public void setShowCaseList(MutableLiveData<Boolean> showCaseList) {
        mShowCaseList = showCaseList;
    }

    int getFollowedCaseCount() {
        return mFollowedCaseCount;
    }

    LiveData<List<ServiceWithCase>> getCasesByService() {
        return mAllCaseList;
    }

    /**
     * Builds a new repository on each call, and this query is separate from the list held in
     * mAllCaseList.
     */
    LiveData<List<ServiceWithCase>> getCasesByServiceFromDB() {
        return new CasesDataRepository().retrieveCasesFromDb();
    }

    // Adds cases still waiting in the download queue to their service groups.
    private void addQueuedCases(List<ServiceWithCase> swcs) {
        List<String> serviceName = new ArrayList<>();
        // Nothing is merged while no navigator is attached. The list is changed in place, and each
        // existing group needs a service with a non-null name, since that name is compared
        // directly.
        if (getNavigator() != null) {
            final ArrayList<CaseDetailsDownloadStatus> queueList = DownloadCasesQueueManager.getDownloadQueueList();
            if (!queueList.isEmpty()) {
                for (CaseDetailsDownloadStatus caseDetails : queueList) {
                    // Only the first queued entry can see an empty list; once it makes a group,
                    // later entries go through the matching branch. For example, queued "Tax" then
                    // "tax" give one group holding both queued cases, because names match ignoring
                    // case.
                    if (swcs.isEmpty()) {
                        ServiceWithCase serviceWithCase = new ServiceWithCase();
                        Service service = new Service();
                        service.setName(caseDetails.mServiceName);
                        serviceWithCase.setService(service);
                        serviceWithCase.setCustomerCases(generateQueuedCase(caseDetails, serviceWithCase));
                        swcs.add(serviceWithCase);
                    } else {
                        boolean matched = false;
                        for (ServiceWithCase serviceWithCase : swcs) {
                            if (serviceWithCase.getService().getName().equalsIgnoreCase(caseDetails.mServiceName)) {
                                serviceWithCase.setCustomerCases(generateQueuedCase(caseDetails, serviceWithCase));
                                matched = true;
                            }
                            serviceName.add(serviceWithCase.getService().getName());
                        }
                        // A group added here is matched by later entries, so the queue adds at
                        // most one new group per service name, ignoring case.
                        if (!matched && !serviceName.contains(caseDetails.mServiceName)) {
                            ServiceWithCase serviceWithCase = new ServiceWithCase();
                            Service service = new Service();
                            service.setName(caseDetails.mServiceName);
                            serviceWithCase.setService(service);
                            serviceWithCase.setCustomerCases(generateQueuedCase(caseDetails, serviceWithCase));
                            swcs.add(serviceWithCase);
                        }
                    }
                }
            }
        }
    }

    /**
     * addQueuedCases changes this same list object in place, so the second post carries the groups
     * with queued cases added; postValue allows this to be called off the main thread.
     */
    void setDataToList(List<ServiceWithCase> serviceWithCases) {
        mAllCaseList.postValue(serviceWithCases);
        addQueuedCases(serviceWithCases);
        mAllCaseList.postValue(serviceWithCases);
    }

    /**
     * Appends one queued case to the group's case list, or to a new list when the group has none,
     * and returns the list for the caller to set back on the group. The case gets user id 0,
     * status "following" and the queued flag, and its last-updated text is parsed with a
     * year-month-day pattern.
     */
    private List<UserCaseView> generateQueuedCase(CaseDetailsDownloadStatus caseDetails, ServiceWithCase serviceWithCase) {
        List<UserCaseView> mCustomerCase = serviceWithCase.getCustomerCases();
        if (mCustomerCase == null)
            mCustomerCase = new ArrayList<>();
        UserCaseView userCaseView = new UserCaseView();
        userCaseView.setUserId(0L);
        userCaseView.setTenantCaseId(caseDetails.mTenantCaseId);
        userCaseView.setFirstName(caseDetails.mCustomerName);
        final Date updatedDateTime = Utility.getDate(caseDetails.mLastUpdated, Utility.getDateFormat("yyyy-MM-dd"));
        userCaseView.setUpdateDateTime(updatedDateTime);
        userCaseView.setFollowStatus("following");
        userCaseView.setName(caseDetails.mServiceName);
        userCaseView.setUpdatedBy(caseDetails.mLastUpdatedBy);
        userCaseView.setTenantCustomerId(caseDetails.mTenantCustomerId);
        userCaseView.setQueued(true);
        mCustomerCase.add(userCaseView);
        return mCustomerCase;
    }

    /**
     * Returns -1 when not synced. Otherwise a missing, unparsable (the exception is only printed)
     * or zero tenant limit leaves 0, and the limit stored in Prefs is then read with 20 passed in.
     * For example, "15" gives 15, while "abc" gives the stored value.
     */
    int getCaseLimit() {
        if (!Prefs.INSTANCE.isSynced())
            return -1;
        int result = 0;
        if (TenantPreferenceHelper.getInstance().getTenantPreferences() != null && TenantPreferenceHelper.getInstance().getTenantPreferences().getCaseFollowLimit() != null) {
            try {
                result = Integer.parseInt(TenantPreferenceHelper.getInstance().getTenantPreferences().getCaseFollowLimit());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (result == 0) {
            result = (int) Prefs.INSTANCE.getCaseLimit(20);
        }
        return result;
    }

    /**
     * Groups with a null case list are skipped, and the others are sorted in place as a side
     * effect.
     */
    private int getCaseCount(List<ServiceWithCase> serviceWithCases) {
        int i = 0;
        for (ServiceWithCase serviceWithCase : serviceWithCases) {
            List<UserCaseView> caseViews = serviceWithCase.getCustomerCases();
            if (caseViews != null) {
                Collections.sort(caseViews);
                i += getFollowedCount(caseViews);
            }
        }
        return i;
    }

    /**
     * For example, two cases with one auto-downloaded give 1.
     */
    private int getFollowedCount(List<UserCaseView> caseViews) {
        int i = 0;
        for (UserCaseView caseView : caseViews) {
            if (caseView.getAutoDownloaded() == false) {
                i++;
            }
        }
        return i;
    }

    private boolean isCasePresent(List<ServiceWithCase> serviceWithCases) {
        for (ServiceWithCase serviceWithCase : serviceWithCases) {
            List<UserCaseView> caseViews = serviceWithCase.getCustomerCases();
            if (caseViews != null && caseViews.size() > 0)
                return true;
        }
        return false;
    }

    /**
     * With a limit of 20, a count of 20 returns true and 19 returns false. While unsynced the
     * limit is -1, so any count of zero or more counts as reached.
     */
    public boolean isMaxFollowReached() {
        return getCaseLimit() <= mFollowedCaseCount;
    }

    /**
     * Must run on the main thread because of setValue. A null list keeps the previous flag; a
     * false flag zeroes the count, and otherwise a non-null list is counted afresh. Prefs is
     * written on every call.
     */
    void enableView(List<ServiceWithCase> serviceWithCases) {
        if (serviceWithCases != null)
            mShowCaseList.setValue(isCasePresent(serviceWithCases));
        if (mShowCaseList.getValue() != null && !mShowCaseList.getValue()) {
            mFollowedCaseCount = 0;
        } else if (serviceWithCases != null) {
            mFollowedCaseCount = getCaseCount(serviceWithCases);
        }
        Prefs.INSTANCE.setFollowedCount(mFollowedCaseCount);
    }

    void removeCaseFromDevice(List<UserCaseView> caseViews) {
        List<String> caseList = new ArrayList<>();
        for (UserCaseView caseView : caseViews) {
            caseList.add(caseView.getTenantCaseId());
        }
        new CasesDataRepository().removeCases(caseList);
        // The count drops only while it is positive. For example, a count of 5 with 2 followed
        // cases removed gives 3.
        if (mFollowedCaseCount > 0 && caseViews != null && !caseViews.isEmpty()) {
            mFollowedCaseCount = mFollowedCaseCount - getFollowedCount(caseViews);
            Prefs.INSTANCE.setFollowedCount(mFollowedCaseCount);
        }
    }
}
