/*
 * Shows Element objects as rows whose description text is each element's value. getView inflates
 * the row layout only when no recycled view is given, storing a holder with the text view as the
 * view's tag. setView then writes the item's value into that holder.
 */
package com.syrodex.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.domain.Element;

import java.util.List;

public class TaskBackgroundAdapter extends ArrayAdapter<Element> {

    private Context mContext;

    public TaskBackgroundAdapter(Context context, int resource, List<Element> objects) {
        super(context, resource, objects);
        this.mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if(convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.task_background_n, parent, false);
            holder.mDescTxt = (TextView)view.findViewById(R.id.background_desc);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }

        // Binding runs for both new and recycled rows, so a reused view shows this position's
        // element.
        setView(getItem(position), holder);

        return view;
    }

    private void setView(Element e, ViewHolder holder) {
        holder.mDescTxt.setText(e.getValue());
    }

    static class ViewHolder {
        public TextView mDescTxt;
    }
}
