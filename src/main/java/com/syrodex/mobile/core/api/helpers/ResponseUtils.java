package com.syrodex.mobile.core.api.helpers;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Helper class for some lower level api response logic
 */
public final class ResponseUtils {

    /**
     * General string type response from the api for yes
     */
    @NonNull
    private static final String RESPONSE_FIELD_YES = "Yes";


    /**
     * Minutes used when the sync interval is half an hour
     */
    private static final long convertedMinutesValue = 30;

    /**
     * A constant common data interval in minutes as double minutes type.
     */
    private static final double responseInMinutesInterval = 0.5;

    private ResponseUtils() {
        //nothing to initialize
    }

    /**
     * Converts the automatic sync time from the api stored preference into
     * a signed long in milliseconds.
     * @param hours the time in hours string format
     * @return the time converted into milliseconds
     */
    public static long convertAutoSyncTime(@NonNull String hours) {
        // Non-numeric input throws NumberFormatException.
        double parsedHours = Double.parseDouble(hours);
        if (parsedHours == responseInMinutesInterval) {
            // "0.5" gives 30 minutes, which is 1,800,000 ms.
            return TimeUnit.MINUTES.toMillis(convertedMinutesValue);
        }

        // Fractions are truncated: "2" gives 7,200,000 ms, and "1.5" gives 3,600,000 ms, the same
        // as "1".
        return TimeUnit.HOURS.toMillis((long) parsedHours);
    }

    /**
     * Utility method for repetitive logic
     * @param responseBooleanString response string, "Yes" meaning true
     * @return a boolean value based on response
     */
    public static boolean convertToBooleanValue(@NonNull String responseBooleanString) {
        // Exact, case-sensitive match, so "yes" is false.
        return responseBooleanString.equals(RESPONSE_FIELD_YES);
    }


    /**
     * Takes a string parameter and interprets each of the 3 characters in turn
     * as an on / off boolean parameters.
     * @param parsedString string to convert.
     * @return a list of boolean where each index represents a parameter.
     */
    @NonNull
    public static List<Boolean> getVisitVerificationParameters(@NonNull String parsedString) {
        // Needs at least 3 characters, or substring throws StringIndexOutOfBoundsException. Only
        // "1" counts as true, and characters after the third are ignored. For example, "101" gives
        // [true, false, true].
        final List<Boolean> parameters = new ArrayList<>();
        if (parsedString.substring(0, 1).equals("1")) {
            parameters.add(true);
        } else {
            parameters.add(false);
        }

        if (parsedString.substring(1, 2).equals("1")) {
            parameters.add(true);
        } else {
            parameters.add(false);
        }

        if (parsedString.substring(2, 3).equals("1")) {
            parameters.add(true);
        } else {
            parameters.add(false);
        }

        return parameters;
    }
}
