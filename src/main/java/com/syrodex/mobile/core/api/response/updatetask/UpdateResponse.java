/*
 * Handles the reply to a task update by marking every stored task, and then every task element, as
 * synchronized in Room, and logging that step to the log file.
 */
package com.syrodex.mobile.core.api.response.updatetask;

import com.syrodex.mobile.core.api.response.BaseResponse;
import com.syrodex.mobile.core.repository.NetworkManager;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.util.LogFile;

public class UpdateResponse extends BaseResponse {

    /**
     * Parses the v2 envelope the same way the Retrofit calls do; any parse error gives null.
     */
    public static UpdateResponse fromJson(String json) {
        try {
            return NetworkManager.getGson().fromJson(json, UpdateResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public UpdateResponse() {

    }

    @Override
    public boolean performDBOperation() {
        // The order is base hook, tasks, elements, log, end hook. If any step throws, the later
        // steps are skipped and false is returned, so tasks may already be marked while elements
        // are not.
        super.performDBOperation();
        try {
            DatabaseClient.getDatabase().taskDao()
                    .markAllSynced(); //MARK AS SYNCED
            DatabaseClient.getDatabase().elementDao()
                    .markAllTaskElementsSynced();
            LogFile.log(App.getContext(), "~Task mark all is_synchronized");
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
        }
        return false;
    }
}
