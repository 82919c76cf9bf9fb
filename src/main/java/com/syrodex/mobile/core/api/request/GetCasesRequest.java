/*
 * Wraps a FollowingCases list as the request data; Gson turns the whole object into JSON.
 */
package com.syrodex.mobile.core.api.request;

import android.content.Context;

import com.google.gson.Gson;

public class GetCasesRequest extends BaseRequest<FollowingCases> {

    public GetCasesRequest(String pAccessToken, String pServer, long pRequestId, Context pContext, FollowingCases pFollowingCases) {
        // pRequestId goes to the base constructor.
        super(pRequestId);
        setData(pFollowingCases);
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
