/*
 * Builds a request whose data is a customer id; Gson serializes the whole object, base fields
 * included, to JSON.
 */
package com.syrodex.mobile.core.api.request;

import android.content.Context;

import com.google.gson.Gson;

public class CustomerRequest extends BaseRequest<String> {

    public CustomerRequest(String pAccessToken, String pServer, long pCarerId, String pCustomerId, Context mContext) {
        super(pCarerId);
        setData(pCustomerId);
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

}
