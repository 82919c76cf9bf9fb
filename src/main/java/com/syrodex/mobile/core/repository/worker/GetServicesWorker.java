/*
 * Fetches service records from the server as a sync step that needs no local input. It builds a
 * request carrying the last sync time recorded for the service API and broadcasts progress step
 * 17. It then hands the call to the services repository with this worker as the callback,
 * authenticating with username and password.
 */
package com.syrodex.mobile.core.repository.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.api.request.GetServicesRequest;
import com.syrodex.mobile.core.repository.services.ServicesDataRepository;
import com.syrodex.mobile.database.manager.SyncProgress;
import com.syrodex.mobile.database.util.ApiType;

public class GetServicesWorker extends BaseWorker {

    public GetServicesWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Object retrieveData() {
        //no retrieved data needed
        return null;
    }

    @Override
    protected void syncData(Object data) {
        //Request services
        GetServicesRequest getServicesRequest = new GetServicesRequest(getSyncTimeOfAPI(ApiType.SERVICE));
        sendSyncBroadcast(getMessage(), SyncProgress.PROGRESS_17);
        ServicesDataRepository servicesDataRepository = new ServicesDataRepository();
        // The returned call is kept in mCall, replacing any earlier one.
        mCall = servicesDataRepository.retrieveServices(mUserName, mPassword, mServer, getServicesRequest, this);
    }

    @Override
    protected String getMessage() {
        return getApplicationContext().getString(R.string.get_services);
    }
}
