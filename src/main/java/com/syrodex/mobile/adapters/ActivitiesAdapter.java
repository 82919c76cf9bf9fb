/*
 * Binds a string array to option rows, inflating the row layout only when no recycled view is
 * given and keeping its text and radio views in a holder stored as the view's tag. Each row's
 * radio is checked exactly when its item equals the current option value.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syrodex.mobile.R;

/**
 * Drop down list of options, each with a radio button checked for the selected value
 */
public class ActivitiesAdapter extends ArrayAdapter<String> {

    private Context mContext;
    /**
     * Holds the row currently being bound; setRadioChecked reads it, so getView must assign it
     * first.
     */
    private ViewHolder mHolder;
    private String mOptionValue;

    public ActivitiesAdapter(Context context, int resource, String[] objects, String mOptionValue) {
        super(context, resource, objects);
        this.mContext = context;
        this.mOptionValue = mOptionValue;
    }

    static class ViewHolder {
        public TextView mOptionTxt;
        public RadioButton mOptionRadio;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            v = inflater.inflate(R.layout.component_dropdown_n, parent, false);
            mHolder = new ViewHolder();
            mHolder.mOptionTxt = (TextView)v.findViewById(R.id.optionTxt);
            mHolder.mOptionRadio = (RadioButton)v.findViewById(R.id.optionRadio);
            v.setTag(mHolder);
        } else {
            v = convertView;
            mHolder = (ViewHolder)v.getTag();
        }

        mHolder.mOptionTxt.setText(getItem(position));
        setRadioChecked(position);

        return v;
    }

    private void setRadioChecked(int position) {
        // Calls equals on the option value, so a null value from the constructor or setValue
        // throws here.
        if(mOptionValue.equals(getItem(position))) {
            mHolder.mOptionRadio.setChecked(true);
        } else {
            mHolder.mOptionRadio.setChecked(false);
        }
    }

    /**
     * Visible rows keep their radio state until getView binds them again.
     */
    public void setValue(String txt) {
        mOptionValue = txt;
    }
}
