/*
 * Room type converters that store a Date as its epoch-millisecond Long and turn it back, mapping
 * null to null in both directions.
 */
package com.syrodex.mobile.database.room;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverter {
    @TypeConverter
    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
