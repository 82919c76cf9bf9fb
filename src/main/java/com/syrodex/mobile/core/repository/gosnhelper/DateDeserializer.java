/*
 * Gson deserializer that turns a JSON date string into a Date by parsing it with
 * Utility.getJsonServerTime.
 */
package com.syrodex.mobile.core.repository.gosnhelper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.syrodex.mobile.database.util.Utility;

import java.lang.reflect.Type;
import java.util.Date;

public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws
            JsonParseException {
        // Returns null when the element or its string value is null, so a missing date leaves the
        // field null.
        return json != null && json.getAsString() != null ? Utility.getJsonServerTime(json.getAsString()) : null;
    }
}
