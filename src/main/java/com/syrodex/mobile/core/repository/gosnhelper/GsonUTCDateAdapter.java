/*
 * Gson serializer that writes dates as ISO-style text with milliseconds and an offset, always
 * rendered in the UTC zone.
 */
package com.syrodex.mobile.core.repository.gosnhelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.syrodex.mobile.database.util.Utility;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;

public class GsonUTCDateAdapter implements JsonSerializer<Date> {

    /**
     * FastDateFormat is thread-safe, so a single instance can serve concurrent serializations.
     */
    private final FastDateFormat mFormat;

    public GsonUTCDateAdapter() {
        // Because the format's zone is UTC, the Z part of the pattern always renders as +0000.
        mFormat = Utility.getDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
    }


    @Override
    public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(mFormat.format(date));
    }
}
