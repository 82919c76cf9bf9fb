/*
 * Parses a find-case search result with Gson and exposes its list of FindCaseResponse rows as an
 * array.
 */
package com.syrodex.mobile.core.api.response.findcase;

import android.util.Log;

import com.google.gson.Gson;
import com.syrodex.mobile.core.api.response.BaseResponse;

import java.util.List;

public class FindCaseResponseArray extends BaseResponse<List<FindCaseResponse>> {

    private static final String TAG = "FindCaseResponseArray";

    /**
     * Logs and returns null on parse failure rather than throwing.
     */
    public static FindCaseResponseArray fromJson(String json) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(json, FindCaseResponseArray.class);
        } catch (Exception e) {
            Log.e(TAG, "Error : " + e.getMessage());
            return null;
        }

    }

    /**
     * Copies the list from getResponses into a new array that toArray sizes to fit, so an empty
     * list gives a zero-length array.
     */
    public FindCaseResponse[] getFindCaseResponse() {

        List<FindCaseResponse> findCaseResponse = getResponses();

        return findCaseResponse.toArray(new FindCaseResponse[0]);

    }

}
