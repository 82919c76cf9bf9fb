package com.syrodex.mobile.core.api.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Gson serialises this object and nests the FollowingCases payload under "data", next to the base
 * request fields.
 */
public class GetCasesRequest extends BaseRequest {

    @SerializedName("data")
    private FollowingCases mFollowingCases;

    public GetCasesRequest(String pAccessToken, String pServer, long pRequestId, Context pContext, FollowingCases pFollowingCases) {
        super(pRequestId);
        mFollowingCases = pFollowingCases;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }
}
