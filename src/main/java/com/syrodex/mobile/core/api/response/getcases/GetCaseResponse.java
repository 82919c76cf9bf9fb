/*
 * Parses a single-case response. During the database step it tags the case with the auto-download
 * flag and appends it to the shared CustomerCaseHolder through GetCasesResponse.setCases. This
 * class does not insert the case into a table itself. A null payload adds nothing, and any
 * exception goes to handleDatabaseException, with false returned.
 */
package com.syrodex.mobile.core.api.response.getcases;

import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.room.entities.CustomerCase;

import java.util.ArrayList;

public class GetCaseResponse extends BaseResponse<CustomerCase> {

    /**
     * Parses the v2 envelope the same way the Retrofit calls do; any parse error gives null.
     */
    public static GetCaseResponse fromJson(String json) {
        try {
            return NetworkManager.getGson().fromJson(json, GetCaseResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copied onto the parsed case in performDBOperation, so it must be set before that call to
     * take effect.
     */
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
            // This GetCasesResponse is used only as a route to setCases and is discarded
            // afterwards.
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
