/*
 * Caches every app string resource in memory once, keyed by resource id, and serves them through
 * static lookups that also answer before setup. init builds the single instance from the
 * application context. Until it is called, every getString returns the fallback string, which is
 * empty outside debug builds.
 */
package com.syrodex.mobile;

import android.content.Context;
import android.util.Log;

import com.syrodex.mobile.database.util.Config;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class StringResource {
    private static StringResource instance;
    private static final String DEFAULT_STRING = Config.isDebug() ? "String not found*" : "";

    private final Map<Integer, String> stringMap;

    private StringResource(Context context) {
        stringMap = new HashMap<>();
        Context appContext = context.getApplicationContext();
        // Reflection over R.string reads each field's int id, and each one is resolved here once,
        // so later lookups need no Context.
        Field[] stringFields = R.string.class.getFields();

        for (Field field : stringFields) {
            int stringIndex = 0;
            try {
                stringIndex = field.getInt(R.string.class);
                if (stringIndex > 0) {
                    String str;
                    str = appContext.getResources().getString(stringIndex);

                    if (str != null) {
                        stringMap.put(stringIndex, str);
                    }
                }
            } catch (Exception err) {
                // A failing field is logged and skipped, so one bad id does not stop the rest from
                // loading.
                Log.w("StringResource", "Error getting a string with id " + stringIndex + ", " + err.getMessage());
            }
        }
    }

    public static StringResource getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // Only the first call builds the cache; later calls, even with another Context, keep it.
        if (instance == null) {
            instance = new StringResource(context);
        }
    }

    public static String getString(int stringResourceId) {
        return getInstance() == null ? DEFAULT_STRING : getInstance().getStr(stringResourceId);
    }

    public static String getString(int stringResourceId, Object... args) {
        return getInstance() == null ? DEFAULT_STRING : getInstance().getStr(stringResourceId, args);
    }

    public String getStr(int stringResourceId) {
        String foundString = stringMap.get(stringResourceId);

        if (foundString != null) {
            return foundString;
        }

        return DEFAULT_STRING;
    }

    public String getStr(int stringResourceId, Object... formatArgs) {
        String foundString = stringMap.get(stringResourceId);

        // A blank or missing string returns the fallback instead of being formatted. For example,
        // a stored "%d items" with argument 3 becomes "3 items" in the device's default locale.
        if (foundString != null && !foundString.trim().isEmpty()) {
            return String.format(Locale.getDefault(), foundString, formatArgs);
        }

        return DEFAULT_STRING;
    }
}
