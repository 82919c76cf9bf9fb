/*
 * Drives the case search state: queryWithText starts a remote search and marks the screen as
 * searching, and updateResult then filters the returned cases. That filtering first reads local
 * tenant case ids on the database read executor, then adds ids still in the download queue, and
 * finally posts the result back to the main looper. On the main thread the remaining cases are
 * grouped by service name into a sorted map and published through mCases. The observable flags and
 * statusMsg carry the searching, result and message state for data binding.
 */
package com.syrodex.mobile.ui.casesearch;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.api.request.CaseSearchRequest;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponseArray;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.core.repository.customerCaseDetails.models.CaseDetailsDownloadStatus;
import com.syrodex.mobile.core.repository.retrofitLiveDataAdapter.Resource;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.ui.ParentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * ViewModel for the case search screen
 */
public class CaseSearchViewModel extends BaseAndroidViewModel<CaseSearchNavigator> implements HeaderClickEvents {

    private static final String TAG = "CaseSearchViewModel";

    /**
     * True only when filtering left at least one case to show.
     */
    public final ObservableBoolean mResult = new ObservableBoolean();
    public final ObservableBoolean mSearching = new ObservableBoolean();
    public final ObservableField<String> statusMsg = new ObservableField<>();
    /**
     * Holds the last array passed to updateResult until the background id lookup finishes and
     * updateSearchList reads it.
     */
    private FindCaseResponseArray mResultList;
    private final SingleLiveEvent<TreeMap<String, ArrayList<FindCaseResponse>>> mCases = new SingleLiveEvent<>();

    CaseSearchViewModel(Application context, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(context, analyticsHelper, appPreferences);
    }

    public SingleLiveEvent<TreeMap<String, ArrayList<FindCaseResponse>>> getCases() {
        return mCases;
    }

    @Override
    public void onLeftClick(View view) {

    }

    @Override
    public void onRightClick(View view) {
        getNavigator().cancelClick(view);
    }

    LiveData<Resource<FindCaseResponseArray>> queryWithText(String newText) {
        mSearching.set(true);
        mResult.set(false);
        // Inserts the query text into the searching message while the request is in flight.
        statusMsg.set(getApplication().getString(R.string.case_searching,newText));

        return getFindCaseResponseArrayLiveData(Prefs.INSTANCE.getUsername(),
                new CaseSearchRequest(Prefs.INSTANCE.getLastSyncTime(),newText), Prefs.INSTANCE.getServerUrl());
    }

    private LiveData<Resource<FindCaseResponseArray>>  getFindCaseResponseArrayLiveData(String UserId,
                                                                                          CaseSearchRequest request,
                                                                                          String environment){
        CasesDataRepository customerRepository = new CasesDataRepository();
        // The request carries the stored username, the PIN held statically on ParentActivity and
        // the stored server URL.
        return customerRepository.findCases(UserId, ParentActivity.mPin,environment, request);
    }

    void blankQuery() {
        mSearching.set(false);
        mResult.set(false);
        statusMsg.set(getApplication().getString(R.string.no_result));
    }

    private TreeMap<String, ArrayList<FindCaseResponse>> getCases(FindCaseResponse[] findCaseResponse, List<String> cases) {
        TreeMap<String, ArrayList<FindCaseResponse>> caseList = new TreeMap<>();
        // Skips cases already stored locally or queued for download, and groups the rest by
        // service name in a TreeMap ordered by key. For example, responses A(X), B(Y) and C(X)
        // with B already local give {X: [A, C]}.
        for (FindCaseResponse response : findCaseResponse) {
            if (!cases.contains(response.getTenantCaseId())) {
                if (caseList.containsKey(response.getServiceName())) {
                    ArrayList<FindCaseResponse> items = caseList.get(response.getServiceName());
                    if (items != null)
                        items.add(response);
                } else {
                    ArrayList<FindCaseResponse> items = new ArrayList<>();
                    items.add(response);
                    caseList.put(response.getServiceName(), items);
                }
            }
        }
        return caseList;
    }

    void updateResult(boolean result, FindCaseResponseArray findCaseResponse) {
        mResultList = findCaseResponse;
        // The Handler is created on the calling thread but bound to the main looper, so
        // updateSearchList runs on the main thread after the background lookup.
        Handler h = new Handler(Looper.getMainLooper());
        DatabaseClient.databaseExecutorRead.execute(() -> {
            List<String> cases = new CasesDataRepository().getTenantCaseIds();

            for(CaseDetailsDownloadStatus caseStatus : DownloadCasesQueueManager.getDownloadQueueList()){
                // Appending the queued ids hides cases that are still downloading, as well as
                // those already stored.
                cases.add(caseStatus.mTenantCaseId);
            }

            h.post(() -> updateSearchList(result, cases));
        });
    }

    private void sortList(TreeMap<String, ArrayList<FindCaseResponse>> caseList) {
        for (String service : caseList.keySet()) {
            ArrayList<FindCaseResponse> cases = caseList.get(service);
            // Sorts each service group by FindCaseResponse's own natural ordering.
            Collections.sort(cases);
        }
    }

    private void updateSearchList(boolean result, List<String> cases) {
        try {
            TreeMap<String, ArrayList<FindCaseResponse>> caseList = null;
            if (result) {
                caseList = getCases(mResultList.getFindCaseResponse(), cases);
                // If every returned case was filtered out, the search is reported as having no
                // result, even though the server returned matches.
                if (caseList.size() < 1) {
                    result = false;
                }
            }
            mResult.set(result);
            mSearching.set(false);
            if (!result) {
                statusMsg.set(getApplication().getString(R.string.no_result));
            } else {
                sortList(caseList);
                mCases.setValue(caseList);
            }
        } catch (Exception e) {
            Log.e(TAG, "updateResult Error:" + e.getMessage());
            getAnalyticsHelper().sendExceptionEvent(e, "updateResult");
            blankQuery();
        }
    }

}
