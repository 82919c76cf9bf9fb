package com.syrodex.mobile.ui.view;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.componenteditable.ComponentEditableActivity;

/**
 * Get time picker.
 */

public class TimePickerFragment extends DialogFragment
        implements TimePickerDialog.OnTimeSetListener {

    /**
     * The start time comes from the "hours" and "minutes" arguments. A missing key reads as 0, and
     * the arguments must be set before the dialog is built.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the hours and minutes passed in the arguments as the initial values for the picker
        Integer hour = getArguments().getInt("hours");
        Integer minute = getArguments().getInt("minutes");

        // Create a new instance of TimePickerDialog and return it
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), R.style.DialogTheme, this, hour, minute, true);
        // Only the label of the positive button changes. The dialog stays its own listener, so
        // pressing it still reaches onTimeSet.
        timePickerDialog.setButton(TimePickerDialog.BUTTON_POSITIVE, getActivity().getString(R.string.select).toUpperCase(), timePickerDialog);

        return timePickerDialog;
    }

    /**
     * The host activity must be a ComponentEditableActivity, or this cast throws.
     */
    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        ((ComponentEditableActivity) getActivity()).setTimeText(hourOfDay, minute);
    }

}
