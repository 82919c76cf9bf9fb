package com.syrodex.mobile.core.api.request;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Gson serialises this object, base request fields included, and sends the customer id under
 * "data".
 */
public class CustomerRequest extends BaseRequest {

    @SerializedName("data")
    private String mTenantCustomerId;

    public CustomerRequest(String pAccessToken, String pServer, long pCarerId, String pCustomerId, Context mContext) {
        super(pCarerId);
        mTenantCustomerId = pCustomerId;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

}
