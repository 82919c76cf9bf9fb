/*
 * Lists Task objects as timeline rows showing the name, formatted start time and display time. The
 * constructor casts the given Activity to ParentActivity, so any other activity type throws
 * ClassCastException. getView inflates a row only when no recycled view is given and caches five
 * child views in a holder tag. setView then fills three text views from the task.
 */
package com.syrodex.mobile.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.domain.Task;
import com.syrodex.mobile.ui.ParentActivity;

import java.util.List;

public class UpcomingTasksAdapter extends ArrayAdapter<Task> {

    private ParentActivity mContext;

    public UpcomingTasksAdapter(Activity context, int resource, List<Task> objects) {
        super(context, resource, objects);
        this.mContext = (ParentActivity)context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        if(convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // Passing the parent with attachToRoot false lets the row's layout params resolve
            // against the list while leaving attachment to the list itself.
            view = inflater.inflate(R.layout.upcoming_task_n, parent, false);
            holder.mLayout = (LinearLayout)view.findViewById(R.id.taskBg);
            holder.mStartTimeTxt = (TextView)view.findViewById(R.id.dateTxt);
            holder.mStatusImage = (ImageView)view.findViewById(R.id.timelineImage);
            holder.mCareTxt = (TextView)view.findViewById(R.id.taskNameTxt);
            holder.mTimeTxt = (TextView)view.findViewById(R.id.timeTxt);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder)view.getTag();
        }

        setView(getItem(position), holder);

        return view;
    }

    /**
     * Only the three text views are written here; the background layout and status image kept in
     * the holder are not changed.
     */
    private void setView(Task t, ViewHolder holder) {
        holder.mCareTxt.setText(t.getName());
        holder.mStartTimeTxt.setText(t.getFormattedStartTime());
        holder.mTimeTxt.setText(t.getDisplayTime());
    }

    static class ViewHolder {
        public LinearLayout mLayout;
        public TextView mStartTimeTxt;
        public ImageView mStatusImage;
        public TextView mCareTxt;
        public TextView mTimeTxt;
    }
}
