package com.syrodex.mobile.core.helpers;

import com.google.gson.Gson;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A utility class for converting between Long values and Json strings
 */
public final class JsonConversionUtils {

    private JsonConversionUtils() {
        // Throws so that even a reflective constructor call cannot create an instance.
        throw new UnsupportedOperationException(
                "This is a utility class and cannot be instantiated");
    }

    /**
     * Converts a {@link Collection} of Json Strings representing Long values to collection of Longs
     * Has a side effect that if Json string value could not be converted to a Long, it is ignored
     * from conversion to Long
     *
     * @param collection Json strings to convert
     * @return the converted Long values
     */
    static List<Long> convertJsonStringsToLongs(Collection<String> collection) {
        Gson gson = new Gson();
        List<Long> longList = new ArrayList<>();
        // The collection must not be null; the loop would throw NullPointerException.
        for (String longJsonString : collection) {
            try {
                Long longValue = null;
                // Strings failing Strings.notEmpty are skipped without calling Gson.
                if (Strings.notEmpty(longJsonString)) {
                    longValue = gson.fromJson(longJsonString, Long.class);
                }
                // Gson returns null for the JSON literal null, so such entries are dropped.
                if (longValue != null) {
                    longList.add(longValue);
                }
            } catch (Exception ex) {
                // A bad entry is logged and skipped; the rest still convert, e.g. ["1","abc","2"]
                // gives [1, 2].
                L.e("Error deserializing Json String", ex.getMessage(), longJsonString);
            }
        }
        return longList;
    }

    /**
     * Converts a {@link Long} value to {@link String} by using {@link Gson#toJson(Object)}
     *
     * @param longValue the value to convert
     * @return Json String when successful, null otherwise
     */
    static String convertLongToJsonString(Long longValue) {
        if (longValue != null) {
            try {
                Gson gson = new Gson();
                return gson.toJson(longValue);
            } catch (Exception e) {
                L.e("Error serializing Long:", e);
            }
        }
        // Null both for null input and for a failed serialization.
        return null;
    }

    /**
     * Null input yields an empty set; null elements are left out, and duplicates collapse, e.g.
     * [5, 5, 7] gives {"5", "7"}.
     */
    static Set<String> convertCollectionOfLongsToSetOfJsonStrings(Collection<Long> longs) {
        Set<String> longJsonStrings = new HashSet<>();
        if (longs != null) {
            for (Long longVal : longs) {
                String longJsonString = convertLongToJsonString(longVal);
                if (Strings.notEmpty(longJsonString)) {
                    longJsonStrings.add(longJsonString);
                }
            }
        }
        return longJsonStrings;
    }
}
