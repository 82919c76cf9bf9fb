/*
 * Parses a JSON page of News entities and inserts them into the Room news table, between the base
 * class's start and end database hooks.
 */
package com.syrodex.mobile.core.api.response.news;

import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.V3BaseResponse;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.News;

import java.util.ArrayList;

public class NewsResponse extends V3BaseResponse<ArrayList<News>> {
    private static final String TAG = "NewsResponse";
    public NewsResponse() {
    }

    @Override
    public boolean performDBOperation() {
        // The base step runs first. endDBOperation runs only after the insert succeeds, so any
        // failure goes to handleDatabaseException and the method returns false.
        super.performDBOperation();

        try {
            DatabaseClient.getDatabase().newsDao()
                    .insertNews(getResponses());
            endDBOperation();
            return true;
        } catch (Exception e) {
            handleDatabaseException(e);
        }
        return false;
    }


    /**
     * Uses a new default Gson. Any parse error is logged and gives null, so callers must check the
     * result.
     */
    public static NewsResponse fromJson(String json) {
        try {
            return new Gson().fromJson(json, NewsResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "fromJson() Error :" + e.getMessage());
        }
        return null;
    }
}
