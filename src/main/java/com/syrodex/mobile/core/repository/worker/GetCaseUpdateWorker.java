/*
 * Fetches updates for the cases stored locally. retrieveData loads the cases that need syncing
 * from the database, and syncData sends them with the UPDATED_CASES sync time. The progress
 * message uses the tenant's own label for cases when one is set.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.GetUpdatedCaseRequest;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.cases.CasesDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.util.ApiType;

import java.util.List;

public class GetCaseUpdateWorker extends BaseWorker {

  public GetCaseUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  @Override
  protected Object retrieveData() {
    return DatabaseClient.getDatabase().customerCaseDao().getAllCasesBySync();
  }

  @Override
  protected void syncData(Object data) {
    List caseList = (List) data;
    // When the list is null or empty, no broadcast is sent and no request is made.
    if (caseList != null && caseList.size() > 0) {
      sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_18);
      GetUpdatedCaseRequest request = new GetUpdatedCaseRequest(getSyncTimeOfAPI(ApiType.UPDATED_CASES), caseList);
      mCall = new CasesDataRepository().retrieveCaseUpdate(mUserName, mPassword, mServer, request, this);
    }
  }

  @Override
  protected String getMessage() {
    TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
    // Falls back to the default cases title when the tenant preferences or their cases label are
    // null; either name is lower-cased before being put into the message.
    if (tenantPreferences != null && tenantPreferences.getCases() != null) {
      String casesName = tenantPreferences.getCases();
      return getApplicationContext().getString(R.string.get_cases, casesName.toLowerCase());
    } else {
      return getApplicationContext().getString(R.string.get_cases, getApplicationContext().getString(R.string.customer_cases_title).toLowerCase());
    }
  }
}
