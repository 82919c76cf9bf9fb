/*
 * Fills a ListView from an ArrayAdapter with work plan rows. Each row has a styled select button,
 * an activity count and a collapsible grid of activity definitions, two to a line. Tapping select
 * passes the row position, stored in the button's tag, to the owning WorkPlanListActivity's
 * associateTask. Tapping the count or the arrow toggles the details with a slide animation and
 * swaps the arrow icon. Row views are recycled through a ViewHolder kept in the root view's tag,
 * and the details are rebuilt on every getView.
 */
package com.syrodex.mobile.adapters;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;
import com.syrodex.mobile.database.room.entities.WorkPlan;
import com.syrodex.mobile.database.room.model.ActivityDefinitionWithWorkPlanId;
import com.syrodex.mobile.databinding.WorkplanItemBinding;
import com.syrodex.mobile.ui.workplan.WorkPlanListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WorkPlanAdapter extends ArrayAdapter<WorkPlan> {
    private final LayoutInflater mLayoutInflater;
    /**
     * One shared fade, from full to half opacity, started on each tapped view.
     */
    private final AlphaAnimation mClick = new AlphaAnimation(1.0f, 0.5f);
    /**
     * Kept as the concrete activity type so the select listener can call associateTask.
     */
    private final WorkPlanListActivity mContext;
    /**
     * Appended to the select button's label.
     */
    private final String mCareplan;
    private final View.OnClickListener mWorkPlanSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            view.startAnimation(mClick);
            // The clicked view's tag must be the Integer position, which getView sets on the visit
            // button.
            int position = (Integer) view.getTag();
            mContext.associateTask(position);
        }
    };

    private final View.OnClickListener mActivityCntClickListener = view -> {
        view.startAnimation(mClick);
        // The arrow and the count both sit two levels below the row view that holds visit,
        // activityDetails and indicatorArrow, so that grandparent is searched for them.
        View parent = (View) view.getParent().getParent();
        View visitView = parent.findViewById(R.id.visit);
        View activityLayout = parent.findViewById(R.id.activityDetails);
        int resourceId;
        // Toggle: opening slides the details and the select button in and shows an up arrow;
        // closing hides the details without animation and shows a down arrow.
        if(activityLayout.getVisibility() == View.VISIBLE) {
            activityLayout.setVisibility(View.GONE);
            resourceId = R.drawable.ic_down_arrow;
        } else {
            activityLayout.setVisibility(View.VISIBLE);
            showAnimation(activityLayout, visitView);
            resourceId = R.drawable.ic_up_arrow;
        }
        ((ImageView)parent.findViewById(R.id.indicatorArrow)).setImageResource(resourceId);
    };

    public WorkPlanAdapter(WorkPlanListActivity context, List<WorkPlan> workPlans, String careplan) {
        super(context, 0, workPlans);
        mContext = context;
        mCareplan = careplan;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null view means there is no recycled row; the new ViewHolder is stored in the root tag
        // so later calls can reuse it.
        if (view == null) {
            WorkplanItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.workplan_item, parent,false);
            viewHolder = new ViewHolder(binding);
            viewHolder.view = binding.getRoot();
            viewHolder.view.setTag(viewHolder);
            binding.executePendingBindings();

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Workplan, tag and listeners are reset on each call because a recycled row may have shown
        // another position.
        viewHolder.binding.setWorkplan(getItem(position));

        viewHolder.binding.visitLayout.visit.setTag(position);
        // The select listener is handed to the included layout's binding.
        viewHolder.binding.visitLayout.setOnClickListener(mWorkPlanSelectListener);
        viewHolder.binding.indicatorArrow.setOnClickListener(mActivityCntClickListener);
        viewHolder.binding.activityCnt.setOnClickListener(mActivityCntClickListener);
        setView(position, viewHolder);
        return viewHolder.binding.getRoot();
    }

    private void setView(int position, ViewHolder viewHolder) {
        Button associate = viewHolder.binding.visitLayout.visit;
        // Styling is reapplied on every bind: medium sans-serif, the large_font dimension in
        // pixels, the primary colour and the select background.
        associate.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        associate.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.large_font));
        associate.setTextColor(ResourcesCompat.getColor(mContext.getResources(), R.color.primary_button_background, null));
        associate.setBackgroundResource(R.drawable.bg_select_workplan);
        associate.setText(mContext.getString(R.string.select_this) + " " + mCareplan);

        WorkPlan workPlan = getItem(position);
        if (workPlan != null) {
            List<ActivityDefinitionWithWorkPlanId> activityDefinitionsList = new ArrayList<>();

            if (workPlan.getActivityDefinitions() != null)
                activityDefinitionsList.addAll(workPlan.getActivityDefinitions());

            // The count and its plural word follow the list size. For example, three definitions
            // give "3 " plus the plural form for 3, and a plan with null definitions shows 0.
            String count = String.format(Locale.getDefault(), "%d %s", activityDefinitionsList.size(), mContext.getResources().getQuantityString(R.plurals.activity, activityDefinitionsList.size()));
            viewHolder.binding.activityCnt.setText(count);
            setActivities(viewHolder.binding.activitiesLayout, activityDefinitionsList);
        }
    }

    private void setActivities(LinearLayout activitiesLayout, List<ActivityDefinitionWithWorkPlanId> activityDefinitionsList) {
        // Cleared first so a recycled row does not keep the previous plan's activities.
        activitiesLayout.removeAllViews();
        int activityListSize = activityDefinitionsList.size();

        // Each row shows two activities side by side
        for (int index = 0; index < activityListSize; index += 2) {
            View view = mLayoutInflater.inflate(R.layout.workplan_activity_definition_item, activitiesLayout, false);
            LinearLayout secondActivity = view.findViewById(R.id.secondActivity);

            ActivityDefinition activityDefinition = activityDefinitionsList.get(index);
            TextView activityNameOne = view.findViewById(R.id.activityNameOne);
            setDrawable(activityNameOne, activityDefinition);
            activityNameOne.setText(activityDefinition.getName());

            int secondIndex = index + 1;
            if (secondIndex < activityListSize) {
                activityDefinition = activityDefinitionsList.get(secondIndex);
                TextView activityNameTwo = view.findViewById(R.id.activityNameTwo);
                setDrawable(activityNameTwo, activityDefinition);
                activityNameTwo.setText(activityDefinition.getName());
            } else {
                secondActivity.setVisibility(View.GONE);
            }
            activitiesLayout.addView(view);
        }
    }

    private void setDrawable(TextView activityTextView, ActivityDefinition activityDefinition) {
        // The type is checked first and must be non-null. Medication always gets the medicine
        // icon, even when an icon id is set.
        if(activityDefinition.getType().equals("Medication")) {
            activityTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_medicine, 0, 0, 0);
        } else if(activityDefinition.getIconId() != null) {
            // ic_activity is loaded only to pass its intrinsic width and height to ImageLoader for
            // the fetched icon.
            Drawable errorDrawable = mContext.getResources().getDrawable(R.drawable.ic_activity);
            ImageLoader.getInstance(mContext).loadImageForTextView(activityDefinition.getIconId(), activityTextView, errorDrawable.getIntrinsicWidth(), errorDrawable.getIntrinsicHeight());
        } else {
            activityTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_activity, 0, 0, 0);
        }
    }

    /**
     * One Animation instance is reset and started on both the details and the select button so
     * they slide together. Nothing runs if it fails to load or the details view is null.
     */
    private void showAnimation(View textLayout, View visit) {
        Animation textSlideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_down);
        if (textSlideAnimation != null) {
            textSlideAnimation.reset();
            if (textLayout != null) {
                textLayout.clearAnimation();
                visit.clearAnimation();
                textLayout.startAnimation(textSlideAnimation);
                visit.startAnimation(textSlideAnimation);
            }
        }
    }

    /**
     * Appends an abbreviation plus ", " for each set day, in Monday-to-Sunday order, then trims
     * the final separator. For example, Monday and Friday give "Mon, Fri". No days give an empty
     * string, and a null plan leaves the text unchanged.
     */
    public static void getWeek(TextView week, WorkPlan workPlan) {
        if(workPlan != null) {
            StringBuilder weekDays = new StringBuilder();
            if (workPlan.isOnMonday())
                weekDays.append("Mon, ");
            if (workPlan.isOnTuesday())
                weekDays.append("Tue, ");
            if (workPlan.isOnWednesday())
                weekDays.append("Wed, ");
            if (workPlan.isOnThursday())
                weekDays.append("Thu, ");
            if (workPlan.isOnFriday())
                weekDays.append("Fri, ");
            if (workPlan.isOnSaturday())
                weekDays.append("Sat, ");
            if (workPlan.isOnSunday())
                weekDays.append("Sun, ");
            week.setText(weekDays.length() > 1 ? weekDays.substring(0, weekDays.length() - 2) : "");
        }
    }

    /**
     * Holds the generated row binding and is kept in the root view's tag for reuse.
     */
    static class ViewHolder {
        private View view;
        private final WorkplanItemBinding binding;

        public ViewHolder(WorkplanItemBinding binding) {
            view = binding.getRoot();
            this.binding = binding;
        }
    }
}
