/*
 * Shows a themed date picker seeded from the fragment arguments and hands the chosen date to the
 * hosting ParentActivity. onCreateDialog must run before getSavedDateInstance, which reads the
 * live picker and returns it under the same argument keys, so that bundle can be passed back as
 * arguments to reopen at that date.
 */
package com.syrodex.mobile.ui.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.ParentActivity;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private DatePickerDialog datePickerDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Month follows the DatePicker convention of 0 to 11, and a missing key reads as 0.
        int year = getArguments().getInt("year");
        int month = getArguments().getInt("month");
        int day = getArguments().getInt("day_of_month");

        datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, this, year, month, day);

        // An absent or zero value means no lower bound; otherwise the value is epoch milliseconds.
        if (getArguments().containsKey("minimum_date") && getArguments().getLong("minimum_date") > 0) {
            datePickerDialog.getDatePicker().setMinDate(getArguments().getLong("minimum_date"));
        }

        // The dialog is passed as its own listener, so its positive-button handling, which calls
        // onDateSet, is kept and only the label changes.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getActivity().getString(R.string.select).toUpperCase(), datePickerDialog);

        return datePickerDialog;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        ((ParentActivity) getActivity()).setDate(year, month, day);
    }

    public Bundle getSavedDateInstance() {
        int year = datePickerDialog.getDatePicker().getYear();
        int month = datePickerDialog.getDatePicker().getMonth();
        int day = datePickerDialog.getDatePicker().getDayOfMonth();

        Bundle bundle = new Bundle();
        bundle.putInt("year", year);
        bundle.putInt("month", month);
        bundle.putInt("day_of_month", day);
        return bundle;
    }


}
