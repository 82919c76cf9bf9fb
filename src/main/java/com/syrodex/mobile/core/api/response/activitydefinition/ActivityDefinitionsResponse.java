/*
 * Parses an activity-definition payload with Gson, writes its entries to the local Room database
 * and then asks for their icons. performDBOperation runs the base-class step, the DAO
 * updateOrInsert, the icon request and endDBOperation, in that order, and reports success as a
 * boolean. An exception anywhere in that sequence goes to handleDatabaseException and yields
 * false, which skips both the icon request and endDBOperation.
 */
package com.syrodex.mobile.core.api.response.activitydefinition;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.util.L;

import java.util.ArrayList;
import java.util.List;

public class ActivityDefinitionsResponse extends V3BaseResponse<ArrayList<ActivityDefinition>> {

    /**
     * Logs and returns null instead of throwing when the JSON cannot be parsed, so callers must
     * check for null before using the result.
     */
    public static ActivityDefinitionsResponse fromJson(String json) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(json, ActivityDefinitionsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            L.e("fromJson() Error :" + e.getMessage());
            return null;
        }

    }

    @Override
    public boolean performDBOperation() {

        super.performDBOperation();

        try {

            DatabaseClient
                    .getDatabase()
                    .activityDefinitionDao()
                    .updateOrInsert(getResponses());

            // Icons are requested only after updateOrInsert returns, so definitions that failed to
            // store never trigger icon loads.
            loadIcons(getResponses());
            endDBOperation();

            return true;

        } catch (Exception e) {
            handleDatabaseException(e);

            return false;
        }

    }

    /**
     * Collects icon ids on DatabaseClient.imageExecutorPool rather than on the calling thread; an
     * empty list submits no task at all.
     */
    private void loadIcons(final List<ActivityDefinition> activityDefinition) {

        if (!activityDefinition.isEmpty()) {
            DatabaseClient.imageExecutorPool.execute(
                    () -> {
                        ArrayList<String> iconIds = new ArrayList<>();
                        for (ActivityDefinition it : activityDefinition) {
                            // Definitions without an icon id are skipped, so iconIds may end up
                            // shorter than the list, or empty.
                            if (it.getIconId() != null) {
                                iconIds.add(String.valueOf(it.getIconId()));
                            }
                        }

                        ImageLoader.getInstance(App.getContext()).requestIconsForIds(iconIds);
                    }
            );
        }
    }


}
