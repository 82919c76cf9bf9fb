/*
 * Gson serializer that writes dates as UTC text in the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.syrodex.mobile.core.repository.gosnhelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.syrodex.mobile.database.util.Utility;

import java.lang.reflect.Type;
import java.util.Date;

import org.apache.commons.lang3.time.FastDateFormat;

public class DateSerializer implements JsonSerializer<Date> {
    @Override
    public JsonElement serialize(Date date, Type typeOfSrc, JsonSerializationContext
            context) {
        // The format is fetched on every call rather than cached. The pattern carries no zone, so
        // the text does not record that it is UTC.
        FastDateFormat fastDateFormat = Utility.getDateFormat("yyyy-MM-dd HH:mm:ss");
        // The date is shifted to UTC before formatting so that the zone-less text represents UTC
        // time.
        Date convertedDate = Utility.convertToUTC(date);
        return new JsonPrimitive(Utility.getDate(convertedDate, fastDateFormat));
    }
}
