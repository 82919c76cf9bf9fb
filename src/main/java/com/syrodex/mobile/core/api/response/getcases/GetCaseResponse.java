package com.syrodex.mobile.core.api.response.getcases;

import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.database.room.entities.CustomerCase;

import java.util.ArrayList;

public class GetCaseResponse extends BaseResponse<CustomerCase> {

    private boolean isAutoDownloaded;

    public boolean isAutoDownloaded() {
        return isAutoDownloaded;
    }

    public void setAutoDownloaded(boolean autoDownloaded) {
        isAutoDownloaded = autoDownloaded;
    }

    @Override
    public synchronized boolean performDBOperation() {
        super.performDBOperation();
        try {
            GetCasesResponse casesResponse = new GetCasesResponse();
            ArrayList<CustomerCase> cases = new ArrayList<>();
            if (getResponses() != null) {
                CustomerCase customerCase = getResponses();
                customerCase.setAutoDownloaded(isAutoDownloaded());
                cases.add(customerCase);
                casesResponse.setCases(cases);
            }
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
            return false;
        }
    }
}
