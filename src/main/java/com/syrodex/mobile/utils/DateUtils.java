/*
 * Lets a layout open a date picker that writes the picked date into a TextView and an
 * ObservableLong. It also turns 12-hour times with an AM or PM suffix into 24-hour hh:mm strings,
 * either one at a time or across the Time components of a list. The picker path runs from the
 * click listener set in bindTextViewDateClicks to selectDate and its callback. The time path runs
 * from updateTimeFormat into timeFormatConverter, which uses the DayPart values for the suffixes,
 * the separator and the zero hour.
 */
package com.syrodex.mobile.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableLong;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.Utility;

import java.util.Calendar;
import java.util.List;

public class DateUtils {

    private static final int INDEX_ZERO = 0;
    private static final int INDEX_ONE = 1;
    private static final int START_OF_STRING = 0;
    private static final int TWELVE_HRS = 12;
    private static final int DATE_SIZE = 5;
    private static final int DATE_TRIM_SIZE = 3;
    private static final int DATE_SIZE_WITH_POSTFIX = 7;

    public static void bindTextViewDateClicks(final RelativeLayout rlDate, final ObservableLong selectedDate, final TextView dateSelected, final ObservableLong minDate) {
        rlDate.setOnClickListener(view -> selectDate(rlDate.getContext(), selectedDate, dateSelected, minDate));
    }

    /**
     * A null observable is replaced by a local one, so the pick then reaches only the TextView's
     * text and tag. A stored value above zero opens the picker on that date; otherwise it opens on
     * today.
     */
    private static void selectDate(final Context context, ObservableLong observableLong, final TextView dataView, ObservableLong minDate) {
        final Calendar calendar = Calendar.getInstance();
        //create observable long if null and set the new data.
        if (observableLong == null)
            observableLong = new ObservableLong();

        if (observableLong.get() > 0) {
            calendar.setTimeInMillis(observableLong.get());
        }
        final ObservableLong finalLongValue = observableLong;

        final DatePickerDialog datePrickerDailog = new DatePickerDialog(context,R.style.DialogTheme, (view, year, monthOfYear, dayOfMonth) -> {
            // The calendar starts from now, so the stored millis carry the current time of day on
            // the picked date. The month from the picker is zero-based, as Calendar expects.
            final Calendar selectedDate = Calendar.getInstance();
            selectedDate.set(Calendar.YEAR, year);
            selectedDate.set(Calendar.MONTH, monthOfYear);
            selectedDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            dataView.setText(Utility.getDate(selectedDate.getTime(), Utility.getDateFormat("EEEE, dd MMM")));
            dataView.setTag(selectedDate.getTimeInMillis());
            finalLongValue.set(selectedDate.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        // A missing or non-positive minimum leaves earlier dates selectable.
        if (minDate != null && minDate.get() > 0) {
            datePrickerDailog.getDatePicker().setMinDate(minDate.get());
        }
        datePrickerDailog.show();
    }

    public static String timeFormatConverter(final String providedTime) {

        String providedTimeMutable = providedTime;
        // Null input, or input shorter than five characters after trimming, is returned as is.
        if (providedTimeMutable != null && providedTimeMutable.trim().length() >= DATE_SIZE) {
            try {
                final boolean isPM = providedTimeMutable.toUpperCase().endsWith(DayPart.PM.toString());
                final boolean isAM = providedTimeMutable.toUpperCase().endsWith(DayPart.AM.toString());
                // Returns a PM time with no colon, such as "10 PM", unchanged. It does the same
                // for an AM or PM time under seven characters after trimming, such as "9:00PM".
                if (isPM && !providedTimeMutable.contains(DayPart.SEPARATOR.toString()) || providedTimeMutable.trim().length() < DATE_SIZE_WITH_POSTFIX && (isAM || isPM))
                    return providedTimeMutable; // If Time is part of 12 hrs notation, send back as it is.

                // For "02:30 PM" this leaves "02:30", which splits into "02" and "30", and the PM
                // branch adds 12 to give "14:30". Likewise "12:15 AM" gives "00:15" and "12:15 PM"
                // gives "12:15".
                providedTimeMutable = providedTimeMutable.substring(START_OF_STRING, providedTimeMutable.length() - DATE_TRIM_SIZE); // Remove the last three characters (the day part postfix).
                final String[] timeSegregator = providedTimeMutable.split(DayPart.SEPARATOR.toString());
                final boolean isHrTwelve = (isAM || isPM) ? (Integer.parseInt(timeSegregator[INDEX_ZERO].trim()) == TWELVE_HRS) : false;
                if (isAM) {
                    if (isHrTwelve)
                        providedTimeMutable = DayPart.ZERO_RHS.toString() + DayPart.SEPARATOR + timeSegregator[INDEX_ONE]; // 12 AM becomes hour 00.
                } else if (isPM) {
                    if (isHrTwelve)
                        providedTimeMutable = timeSegregator[INDEX_ZERO].trim() + DayPart.SEPARATOR + timeSegregator[INDEX_ONE]; // 12 PM keeps hour 12.
                    else {
                        final int newTimeParameter = Integer.parseInt(timeSegregator[INDEX_ZERO].trim()) + TWELVE_HRS;
                        providedTimeMutable = newTimeParameter + DayPart.SEPARATOR.toString() + timeSegregator[INDEX_ONE];
                    }
                } else {
                    // Without a day part the time is returned unchanged.
                    providedTimeMutable = providedTime;
                }
            } catch (final Exception e) {
                // A non-numeric hour, as in "ab:cd PM", lands here; the failure is reported to
                // analytics and the original string is returned.
                AnalyticsHelper.getInstance().sendExceptionEvent(e, "timeFormatConverter");
                return providedTime;
            }
        }
        return providedTimeMutable;
    }

    /**
     * Rewrites each Time component's value in place and returns the same list. A component with a
     * null type throws NullPointerException.
     */
    public static List<ComponentWithElement> updateTimeFormat(final List<ComponentWithElement> componentWithElementList) {
        for (final ComponentWithElement componentWithElement : componentWithElementList) {
            if (componentWithElement.getType().equalsIgnoreCase(Constants.COMPONENT_TYPE.Time.toString())) {
                componentWithElement.setValue(timeFormatConverter(componentWithElement.getValue()));
            }
        }
        return componentWithElementList;
    }

}
