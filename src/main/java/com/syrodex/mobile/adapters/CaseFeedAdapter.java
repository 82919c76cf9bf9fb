/*
 * Shows a paged case news feed in a RecyclerView, rendering each item by its news type (activity,
 * case field, visit or form) and letting the user expand it and open the matching detail screen.
 * Null paged items get a progress row; loaded items get a shared shell whose container receives a
 * type-specific layout on each bind. Tapping the shell toggles a detail section, and the section
 * is filled only when it becomes visible. Tapping the filled section, or a form item with nothing
 * to preview, starts the matching activity. Database reads run on
 * DatabaseClient.databaseExecutorRead, and most view updates are posted back to the main looper.
 */
package com.syrodex.mobile.adapters;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.component.ComponentDataRepository;
import com.syrodex.mobile.core.repository.forms.FormsDataRepository;
import com.syrodex.mobile.core.repository.tasks.TasksDataRepository;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Task;
import com.syrodex.mobile.database.room.model.ActivityComments;
import com.syrodex.mobile.database.room.model.ActivityCount;
import com.syrodex.mobile.database.room.model.FormWithComponent;
import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.NewsItemActivityBinding;
import com.syrodex.mobile.databinding.NewsItemBinding;
import com.syrodex.mobile.databinding.NewsItemCaseFieldBinding;
import com.syrodex.mobile.databinding.NewsItemFormBinding;
import com.syrodex.mobile.databinding.NewsItemVisitBinding;
import com.syrodex.mobile.databinding.ProgressbarItemBinding;
import com.syrodex.mobile.ui.ParentActivity;
import com.syrodex.mobile.ui.casedetails.CaseDetailsActivity;
import com.syrodex.mobile.ui.formview.FormViewActivity;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;
import com.syrodex.mobile.ui.view.FormOverview;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsActivity;
import com.syrodex.mobile.utils.ActivityUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * PagedListAdapter feeding NewsView rows; the paging library supplies items and calls getItem, and
 * DIFF_CALLBACK decides which rows change when a new PagedList is submitted.
 */
public class CaseFeedAdapter extends PagedListAdapter<NewsView, RecyclerView.ViewHolder> {

    /**
     * Used as the inflater and resource source, and as the activity that starts every detail
     * screen; it also supplies getPermission and getCaseId for the case-field and form intents.
     */
    private final ParentActivity mContext;
    /**
     * Sent as the CUSTOMER_NAME extra on the screens opened from the feed.
     */
    private final String mCustomerName;
    /**
     * View type for a loaded news item; getItemViewType returns it for any non-null item.
     */
    private final int VIEW_ITEM = 1;
    /**
     * View type for a null item, which paging returns for a position that is not loaded yet; it
     * gets a progress row.
     */
    private final int VIEW_PROG = 0;

    /**
     * Rows are the same item when their ids match, and are redrawn only when equals reports a
     * content change.
     */
    private static final DiffUtil.ItemCallback<NewsView> DIFF_CALLBACK = new DiffUtil.ItemCallback<NewsView>() {
        @Override
        public boolean areItemsTheSame(NewsView oldItem, NewsView newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(NewsView oldItem, NewsView newItem) {
            return oldItem.equals(newItem);
        }
    };

    public CaseFeedAdapter(ParentActivity context, String customerName) {
        super(DIFF_CALLBACK);
        mContext = context;
        mCustomerName = customerName;
    }

    /**
     * Row holder for the loading indicator; it only keeps the inflated binding.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        private final ProgressbarItemBinding binding;

        ProgressViewHolder(ProgressbarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ProgressbarItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Builds the verb phrase for a news line: an updated activity gives "commented on a", a
     * created item gives "submitted", and any other action has underscores turned into spaces and
     * is lower-cased, so "STATUS_CHANGED" becomes "status changed". A null or empty action gives
     * "". newsType must be non-null whenever the action is non-empty.
     */
    private static String getNewsActionFormattedString(String newsAction, String newsType) {
        String actionText = "";
        if (newsAction != null && newsAction.length() > 0) {
            if ((newsType.equalsIgnoreCase(Constants.NewsType.ACTIVITY.getNewsType()) && newsAction.equalsIgnoreCase(Constants.NewsAction.UPDATED.getNewsAction()))) {
                actionText = "Commented On A";
                actionText = actionText.toLowerCase();
            } else if (newsAction.equalsIgnoreCase(Constants.NewsAction.CREATED.getNewsAction())) {
                actionText = "submitted";
            } else {
                actionText = newsAction.replace("_", " ");
                actionText = actionText.toLowerCase();
            }
            return actionText;
        }
        return actionText;
    }

    /**
     * Writes a sentence of the form user name, grey action phrase, item name in the primary action
     * colour, then the type text. For visit news the visit name is added in the same colour before
     * the type. Each part is separated by one space, and a null name is skipped while its space is
     * still added. Does nothing for a null item.
     */
    public static void spannableNameSet(TextView textView, NewsView news, String newsType) {
        if (news == null) return;
        String actionText;
        textView.setText(news.getUserName());
        textView.append(" ");
        actionText = getNewsActionFormattedString(news.getNewsAction(), newsType);
        textView.append(Utility.getSpannedString(actionText, "#545454"));
        textView.append(" ");
        if (news.getName() != null)
            textView.append(Utility.getSpannedString(news.getName(), Utility.getHexColor(textView.getContext(),
                    R.color.primary_button_action)));
        textView.append(" ");
        if (newsType.equalsIgnoreCase(Constants.NewsType.VISIT.getNewsType()) && news.getVisitName() != null) {
            textView.append(Utility.getSpannedString(news.getVisitName() + " ", Utility.getHexColor(textView.getContext(), R.color.primary_button_action)));
        }
        textView.append(newsType);
    }

    /**
     * Shows the action time as "dd/MMM/yyyy HH:mm:ss", then two spaces and the elapsed time in
     * grey (#666666). Both are derived from the same actionPerformedAt millisecond value.
     */
    public static void spannableDateSet(TextView textView, NewsView news) {
        if (news == null) return;
        String difference = null;
        // The elapsed time is computed from now minus the stored epoch milliseconds, and
        // Utility.getDifference turns it into the displayed text.
        if (news.getActionPerformedAt() != null)
            difference = Utility.getDifference(System.currentTimeMillis() -
                    news.getActionPerformedAt());

        if (news.getActionPerformedAt() != null)
            textView.setText(Utility.getDate(new Date(news.getActionPerformedAt()),
                    Utility.getDateFormat("dd/MMM/yyyy HH:mm:ss")));
        textView.append("  ");
        textView.append(Utility.getSpannedString(difference, "#666666"));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return loadNews(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Paging returns null for positions that are not loaded yet, so those rows get the
        // progress layout until the data arrives.
        return getItem(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Inflates with the parent for layout params but with attach set to false, because
     * RecyclerView attaches the holder view itself.
     */
    RecyclerView.ViewHolder loadNews(ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            NewsItemBinding binding = NewsItemBinding.inflate(LayoutInflater.from(mContext),
                    parent, false);
            return new NewsViewHolder(binding);
        } else {
            ProgressbarItemBinding binding = ProgressbarItemBinding.inflate(LayoutInflater.from(mContext),
                    parent, false);
            return new ProgressViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Progress holders have nothing to bind, so only news holders are filled.
        if (holder instanceof NewsViewHolder) {
            setNewsData((NewsViewHolder) holder, position);
        }
    }

    /**
     * Fills a recycled news holder: it binds the item to the shell, then puts exactly one
     * type-specific layout into the shell's container.
     */
    void setNewsData(NewsViewHolder holder, int position) {
        NewsView newsView = getItem(position);
        if (newsView == null) return;
        holder.bind(newsView);
        // Holders are reused, so the previous item's inner layout must be removed first, or
        // layouts from earlier bindings would pile up in the container.
        holder.getBinding().cvNewsNewsViewHolder.removeAllViews();
        ViewDataBinding binding = null;
        // A news type that lookup does not recognise leaves binding null, so the container stays
        // empty and only the shell is shown.
        Constants.NewsType type = Constants.NewsType.lookup(newsView.getNewsType());
        if (type != null) {
            switch (type) {
                case ACTIVITY:
                    binding = setActivityBinding(newsView);
                    break;
                case CASE_FIELD:
                    binding = setCaseFieldBinding(newsView);
                    break;
                case VISIT:
                    binding = setVisitBinding(newsView);
                    break;
                case FORM:
                    binding = setFormDataBinding(newsView);
                    break;
            }
        }
        if (binding != null) {
            holder.getBinding().cvNewsNewsViewHolder.addView(binding.getRoot());
        }
    }


    /**
     * Inflates the form layout without a parent, since setNewsData attaches it to the container
     * afterwards. The type label comes from the tenant's form wording in lower case, or from the
     * form_title string when there are no tenant preferences.
     */
    private ViewDataBinding setFormDataBinding(NewsView newsView) {
        NewsItemFormBinding formBinding = NewsItemFormBinding.inflate(LayoutInflater.from(mContext), null, false);
        formBinding.setNews(newsView);
        formBinding.setType(TenantPreferenceHelper.getInstance().getTenantPreferences() != null ?
                TenantPreferenceHelper.getInstance().getTenantPreferences().getForm().toLowerCase() : mContext.getString(R.string.form_title).toLowerCase());
        // The tag carries the item to mNewsItemClickListener, which reads it when the user taps to
        // expand.
        formBinding.newsItemLayout.newsItem.setTag(newsView);
        formBinding.newsItemLayout.newsItem.setOnClickListener(mNewsItemClickListener);
        return formBinding;
    }

    /**
     * Visit label uses the tenant's task wording in lower case; the tag and click listener work as
     * they do for forms.
     */
    private ViewDataBinding setVisitBinding(NewsView newsView) {
        NewsItemVisitBinding visitBinding = NewsItemVisitBinding.inflate(LayoutInflater.from(mContext), null, false);
        visitBinding.setNews(newsView);
        visitBinding.setType(TenantPreferenceHelper.getInstance().getTaskPreference().toLowerCase());
        visitBinding.newsItemLayout.newsItem.setTag(newsView);
        visitBinding.newsItemLayout.newsItem.setOnClickListener(mNewsItemClickListener);
        return visitBinding;
    }

    /**
     * Case-field items use the case_field string as their type label, and it is not lower-cased.
     */
    private ViewDataBinding setCaseFieldBinding(NewsView newsView) {
        NewsItemCaseFieldBinding caseFieldBinding = NewsItemCaseFieldBinding.inflate(LayoutInflater.from(mContext), null, false);
        caseFieldBinding.setNews(newsView);
        caseFieldBinding.setType(mContext.getString(R.string.case_field));
        caseFieldBinding.newsItemLayout.newsItem.setTag(newsView);
        caseFieldBinding.newsItemLayout.newsItem.setTag(newsView);
        caseFieldBinding.newsItemLayout.newsItem.setOnClickListener(mNewsItemClickListener);
        return caseFieldBinding;
    }

    /**
     * Activity items use the activity_title string in lower case as their type label.
     */
    private ViewDataBinding setActivityBinding(NewsView newsView) {
        NewsItemActivityBinding activityBinding = NewsItemActivityBinding.inflate(LayoutInflater.from(mContext), null, false);
        activityBinding.setNews(newsView);
        activityBinding.setType(mContext.getString(R.string.activity_title).toLowerCase());
        activityBinding.newsItemLayout.newsItem.setTag(newsView);
        activityBinding.newsItemLayout.newsItem.setOnClickListener(mNewsItemClickListener);
        return activityBinding;
    }

    /**
     * Fills the expanded visit section from the news item, and hides the whole section when the
     * item has no task status. The multi-carer UI is set before that check, so it is updated even
     * for a section that then gets hidden.
     */
    private void setVisit(View view, NewsView currentNewsItem) {
        View visitLayout = view.findViewById(R.id.visitLayout);
        TextView visitTextView = visitLayout.findViewById(R.id.taskNameTxt);
        TextView userNameTextView = visitLayout.findViewById(R.id.userTxt);
        TextView dateTxt = visitLayout.findViewById(R.id.dateTxt);
        TextView timeDetailTxt = visitLayout.findViewById(R.id.timeTxt);
        TextView tvStatus = visitLayout.findViewById(R.id.wkStatus);
        TextView description = visitLayout.findViewById(R.id.wkDescription);

        setMultiCarerUI(currentNewsItem, visitLayout);

        if (currentNewsItem.getTaskStatus() == null) {
            visitLayout.setVisibility(View.GONE);
            return;
        }
        setStatusColor(currentNewsItem, tvStatus);
        userNameTextView.setText(currentNewsItem.getUserName());
        // The outstanding flag picks both the name suffix and whether check-in and check-out times
        // are shown.
        boolean outstanding = isVisitOutstanding(currentNewsItem.getTaskStatus());
        setVisitName(visitTextView, currentNewsItem, outstanding);
        setVisitTime(dateTxt, timeDetailTxt, currentNewsItem, outstanding);
        // A note that is null or only whitespace hides the description rather than showing an
        // empty line.
        if (currentNewsItem.getTaskNote() == null || currentNewsItem.getTaskNote().trim().length() < 1) {
            description.setVisibility(View.GONE);
        } else {
            description.setVisibility(View.VISIBLE);
            description.setText(currentNewsItem.getTaskNote());
        }
    }

    /**
     * The missed label is always hidden here. When other carers share the visit, the count shown
     * includes this carer, so 2 concurrent visits display "3"; with none, the icon and count are
     * hidden.
     */
    private void setMultiCarerUI(NewsView currentNewsItem, View visitLayout) {
        TextView missedTxt = visitLayout.findViewById(R.id.missed);
        TextView carerCountTxt = visitLayout.findViewById(R.id.carerCountTxt);
        ImageView multiCarer = visitLayout.findViewById(R.id.multiCarer);
        TextView carerCountLbl = visitLayout.findViewById(R.id.carerCountTxt);

        missedTxt.setVisibility(View.GONE);

        if (currentNewsItem.getConcurrentVisitCount() > 0) {
            multiCarer.setVisibility(View.VISIBLE);
            carerCountLbl.setVisibility(View.VISIBLE);
            carerCountTxt.setText(String.valueOf(currentNewsItem.getConcurrentVisitCount() + 1));
        } else {
            multiCarer.setVisibility(View.GONE);
            carerCountLbl.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the task and its activity counts on the read executor, then posts the status text
     * and colour to the main thread. The try only covers submitting the task; code inside the
     * lambda runs later on the executor thread.
     */
    private void setStatusColor(NewsView currentNewsItem, final TextView tvStatus) {
        try {
            DatabaseClient.databaseExecutorRead.execute(() -> {
                int totalActivityCount;
                int completedActivityCount;

                TasksDataRepository tasksDataRepository = new TasksDataRepository();
                Task task = tasksDataRepository.getTaskById(currentNewsItem.getTaskId());
                // A task missing from the local database leaves the status view as it was.
                if (task == null) return;

                ActivityCount activityCount = ActivityUtils.fetchActivityCount(currentNewsItem.getTaskStatus(),
                        task.getTenantWorkplanId(), task.getWorkPlanInstanceDate(),
                        currentNewsItem.getTenantTaskId(), task);

                // With no activities at all the status view is hidden and nothing else is set.
                if (activityCount.getTotalActivityCount() < 1) {
                    new Handler(Looper.getMainLooper()).post(() -> tvStatus.setVisibility(View.GONE));
                    return;
                } else {
                    completedActivityCount = activityCount.getCompletedActivityCount();
                    totalActivityCount = activityCount.getTotalActivityCount();
                }

                // Only a task status equal, ignoring case, to the entry at index 3 of the status
                // array gets the traffic-light style; any other status shows just the activity
                // count with a transparent background.
                if (currentNewsItem.getTaskStatus().equalsIgnoreCase(Utility.getStatusArray(mContext)[3])) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // Green when every activity is done, red when none are, amber in between;
                        // for example 2 of 5 completed is amber, and 0 of 5 is red.
                        if (completedActivityCount == totalActivityCount) {
                            tvStatus.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.green_background, null));
                            tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_green, 0, 0, 0);
                        } else {
                            if (completedActivityCount == 0) {
                                tvStatus.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.red_background, null));
                                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_red, 0, 0, 0);
                            } else {
                                tvStatus.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.orange_background, null));
                                tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_task_amber, 0, 0, 0);
                            }
                        }
                        // The plural form follows the total, which is also the number shown. For
                        // example, completed 1 of 3 uses the plural form with 3.
                        tvStatus.setText(completedActivityCount + "/" +
                                mContext.getResources().getQuantityString(R.plurals.task, totalActivityCount == 1 ? 1 : 2, totalActivityCount) + " " + mContext.getString(R.string.tasks_complete));
                        // Padding is set in raw pixels, not dp.
                        tvStatus.setPadding(5, 8, 5, 8);
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        tvStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_workplan_activity, 0, 0, 0);
                        tvStatus.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), android.R.color.transparent, null));
                        // Same plural choice as the other branch, but without the completed count
                        // or the "complete" suffix.
                        tvStatus.setText(mContext.getResources().getQuantityString(R.plurals.task, totalActivityCount == 1 ? 1 : 2, totalActivityCount));
                    });
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            AnalyticsHelper.getInstance().sendExceptionEvent(e, "setStatusColor");
        }
    }

    /**
     * Writes the visit date and the planned start and end times into dateTxt, and, for a visit
     * that is not outstanding, the check-in time with the check-out time after a hyphen, e.g.
     * "09:00-09:30". Any exception is printed and leaves the views partly set.
     */
    private void setVisitTime(TextView dateTxt, TextView timeDetailTxt, NewsView newsView,
                              boolean outstanding) {
        try {
            // A start or end time of zero or below hides the date line; the formatting below still
            // runs.
            if (newsView.getTaskStartDateTime() <= 0 || newsView.getEndDateTime() <= 0)
                dateTxt.setVisibility(View.GONE);

            FastDateFormat dateFormat = Utility.getDateFormat("dd/MMM/yyyy HH:mm:ss");
            FastDateFormat timeFormat = Utility.getDateFormat("HH:mm");
            String date = Utility.getTime(new Date(newsView.getTaskStartDateTime()), dateFormat);
            String startTime;
            String endTime;
            String calledTimeString = "";
            String completedTimeString = "";

            // When Utility.getTime gives no text, every value is formatted again with
            // Utility.getV3Time, and if that also gives nothing the method returns without
            // touching the views.
            if (date == null || date.length() < 1) {
                date = Utility.getV3Time(new Date(newsView.getTaskStartDateTime()), dateFormat);
                if (date == null || date.length() < 1)
                    return;
                startTime = Utility.getV3Time(new Date(newsView.getTaskStartDateTime()), timeFormat);
                endTime = Utility.getV3Time(new Date(newsView.getEndDateTime()), timeFormat);
                if (!outstanding) {
                    calledTimeString = Utility.getV3Time(new Date(newsView.getCheckInDateTime()), timeFormat);
                    // Check-out is optional; without it completedTimeString stays "" and only the
                    // check-in time is shown.
                    if (newsView.getCheckOutDateTime() != null) {
                        completedTimeString = Utility.getV3Time(new Date(newsView.getCheckOutDateTime()), timeFormat);
                    }
                }
            } else {
                startTime = Utility.getTime(new Date(newsView.getTaskStartDateTime()), timeFormat);
                endTime = Utility.getTime(new Date(newsView.getEndDateTime()), timeFormat);
                if (!outstanding) {
                    calledTimeString = Utility.getTime(new Date(newsView.getCheckInDateTime()), timeFormat);
                    if (newsView.getCheckOutDateTime() != null) {
                        completedTimeString = Utility.getTime(new Date(newsView.getCheckOutDateTime()), timeFormat);
                    }
                }
            }

            // The hyphen_concat resource combines date, start and end into one line.
            dateTxt.setText(dateTxt.getContext().getString(R.string.hyphen_concat, date, startTime, endTime));
            if (!outstanding) {
                timeDetailTxt.setVisibility(View.VISIBLE);
                timeDetailTxt.setText(calledTimeString);
                if (completedTimeString != null && completedTimeString.length() > 0) {
                    timeDetailTxt.append("-" + completedTimeString);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the flag is true, the assigned_to text is appended, otherwise completed_by. setVisit
     * passes the outstanding result as this flag.
     */
    private void setVisitName(TextView visitTextView, NewsView currentNewsItem, boolean current) {
        // The suffix is appended as a grey (#a3a3a3) span, so the visit name keeps the view's
        // default styling.
        visitTextView.setText(currentNewsItem.getVisitName());
        visitTextView.append(Utility.getSpannedString(current ? mContext.getString(R.string.assigned_to) :
                mContext.getString(R.string.completed_by), "#a3a3a3"));
    }

    /**
     * True only when both values are non-null and the status equals, ignoring case, the entry at
     * index 2 of the status array.
     */
    private boolean isVisitOutstanding(String taskStatus) {
        String outstandingState = Utility.getStatusArray(mContext)[2];
        if (outstandingState == null || taskStatus == null)
            return false;
        return taskStatus.equalsIgnoreCase(outstandingState);
    }

    /**
     * Renders the form's grid components into gridCompLayout when the form overview preference is
     * set and turned on. Otherwise, or when the query returns no components, it opens the form
     * screen straight away.
     */
    private void setFormGrid(View view, NewsView currentNewsItem) {
        try {
            // showNewsItemScreen reads the item back from this tag, so it must be set before
            // either branch can call it.
            view.setTag(currentNewsItem);
            if (Prefs.INSTANCE.getShowFormOverview() != null && Prefs.INSTANCE.isFormOverviewVisible()) {
                LinearLayout mainLayout = view.findViewById(R.id.gridCompLayout);
                // Clears earlier rendered components so that re-expanding does not duplicate them.
                mainLayout.removeAllViews();
                FormOverview formOverview = new FormOverview();
                // Components are loaded on the read executor and rendered on the main thread,
                // because views may only be changed on the main thread.
                DatabaseClient.databaseExecutorRead.execute(() -> {
                    ComponentDataRepository componentDataRepository = new ComponentDataRepository();
                    List components = componentDataRepository.getGridComponents(
                            currentNewsItem.getServiceDataGroupId(),
                            currentNewsItem.getFormId(),
                            currentNewsItem.getNewsSubmittedFormId()
                    );
                    new Handler(Looper.getMainLooper()).post(() -> {
                        formOverview.renderComponentElementViews(components, mainLayout);
                        if (components == null || components.size() < 1) {
                            showNewsItemScreen(view);
                        }
                    });
                });
            } else {
                showNewsItemScreen(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the expanded activity section with the commenter's avatar or initials, a bold name
     * followed by the action time, and the newest comment with its icon and the comment count.
     * With no comments the comment area and divider are hidden.
     */
    private void setActivities(View view, NewsView currentNewsItem) {
        FrameLayout communitySectionLayout = view.findViewById(R.id.imageFM);
        CircleImageView imageView = communitySectionLayout.findViewById(R.id.ivCommentUserImage);
        AppCompatTextView textView = communitySectionLayout.findViewById(R.id.nameInitial);
        TextView userNameTextView = view.findViewById(R.id.tvCommentUserName);
        TextView commentCountTxt = view.findViewById(R.id.tvCommentCnt);
        TextView commentTxt = view.findViewById(R.id.tvComment);
        AppCompatTextView ctvCode = view.findViewById(R.id.ctvCode);
        TextView dividerTxt = view.findViewById(R.id.divider);
        ImageView flagImageView = view.findViewById(R.id.ivFlagComment);

        textView.setText(Utility.getInitials(currentNewsItem.getUserName()));
        // The initials background colour is a resource chosen from the user id, so the same user
        // gets the same colour on every row.
        com.syrodex.mobile.core.util.Utility.setColor(textView, Utility.getResource((int) currentNewsItem.getUserId()));
        ImageLoader.getInstance(mContext).requestImageForId(String.valueOf(currentNewsItem.getUserId()), imageView, textView, 50);
        // Left padding is reset to 0 while the other sides keep their current values.
        commentTxt.setPadding(0, commentTxt.getPaddingTop(), commentTxt.getPaddingRight(), commentTxt.getPaddingBottom());

        Spannable word = new SpannableString(currentNewsItem.getUserName());
        word.setSpan(new StyleSpan(Typeface.BOLD), 0, word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        userNameTextView.setText(word);

        if (currentNewsItem.getActionPerformedAt() != null) {
            // The time uses the "EEE dd/MMM/yy HH:mm:ss" pattern in the secondary text colour,
            // placed after one space.
            Spannable time = new SpannableString(Utility.getDate(new Date(currentNewsItem.getActionPerformedAt()), Utility.getDateFormat("EEE dd/MMM/yy HH:mm:ss")));
            time.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.secondary_text)), 0, time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userNameTextView.append(" ");
            userNameTextView.append(time);
        }

        if (currentNewsItem.comments != null && currentNewsItem.comments.size() >= 1) {
            // The last entry in the list is the comment that is displayed.
            ActivityComments comments = currentNewsItem.comments.get(currentNewsItem.comments.size() - 1);
            commentTxt.setText(comments.comment.getContent());
            if (comments.comment.isSystemComment()) {
                setSystemComment(comments, flagImageView, ctvCode);

            } else {
                ctvCode.setVisibility(View.GONE);
                flagImageView.setVisibility(View.GONE);
            }
            // Singular only for exactly one comment: 1 gives "1 Comment", 3 gives "3 Comments".
            commentCountTxt.setText(currentNewsItem.comments.size() > 1 ?
                    currentNewsItem.comments.size() + " Comments" : currentNewsItem.comments.size() + " Comment");
        } else {
            view.findViewById(R.id.commentLayout).setVisibility(View.GONE);
            dividerTxt.setVisibility(View.GONE);
        }
    }


    /**
     * Chooses what sits beside a system comment, checking in order: the action codes F, UF, C and
     * NC, each with its own drawable; then an icon id on the first activity code; then the first
     * activity code's text; and otherwise nothing. Only the first activity code is ever used.
     */
    private void setSystemComment(ActivityComments comments, ImageView flagImageView, AppCompatTextView ctvCode) {
        if (comments.comment.getActivityCodeOrAction() != null && comments.comment.getActivityCodeOrAction().equalsIgnoreCase("F")) {
            flagImageView.setImageResource(R.drawable.ic_flag_red_small);
            setFlags(ctvCode, View.GONE, flagImageView, View.VISIBLE);
        } else if (comments.comment.getActivityCodeOrAction() != null && comments.comment.getActivityCodeOrAction().equalsIgnoreCase("UF")) {
            flagImageView.setImageResource(R.drawable.ic_activity_unflagged);
            setFlags(ctvCode, View.GONE, flagImageView, View.VISIBLE);
        } else if (comments.comment.getActivityCodeOrAction() != null && comments.comment.getActivityCodeOrAction().equalsIgnoreCase("C")) {
            flagImageView.setImageResource(R.drawable.ic_activity_status_completed);
            setFlags(ctvCode, View.GONE, flagImageView, View.VISIBLE);
        } else if (comments.comment.getActivityCodeOrAction() != null && comments.comment.getActivityCodeOrAction().equalsIgnoreCase("NC")) {
            flagImageView.setImageResource(R.drawable.ic_activity_notcompleted);
            setFlags(ctvCode, View.GONE, flagImageView, View.VISIBLE);
        } else if (comments.activityCode != null && comments.activityCode.size() > 0 && comments.activityCode.get(0).getIconId() != null) {
            ctvCode.setVisibility(View.GONE);
            flagImageView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance(mContext).loadImageForImageView(String.valueOf(comments.activityCode.get(0).getIconId()),
                    flagImageView, null, null);
        } else if (comments.activityCode != null && !comments.activityCode.isEmpty()) {
            // The badge shows at most three characters, so a code "ABCDE" shows "ABC"; shorter
            // codes are shown whole.
            String code = comments.activityCode.get(0).getCode().length() > 3 ? comments.activityCode.get(0).getCode().substring(0, 3) : comments.activityCode.get(0).getCode();
            // A "Medication Skipped" type (matched ignoring case) uses the warning colour; every
            // other type fills the badge shape with the primary text colour.
            if (comments.activityCode.get(0).getType().equalsIgnoreCase("Medication Skipped")) {
                com.syrodex.mobile.core.util.Utility.setColor(ctvCode, R.color.highlighted_warning);
            } else
                setBackground(ctvCode.getBackground());
            setFlags(ctvCode, View.VISIBLE, flagImageView, View.GONE);
            ctvCode.setText(code);
        } else {
            setFlags(ctvCode, View.GONE, flagImageView, View.GONE);
        }
    }

    /**
     * The first int is applied to the code badge and the second to the flag image, whatever the
     * parameter names say; setFlags(ctv, View.VISIBLE, flag, View.GONE) shows the badge.
     */
    private void setFlags(AppCompatTextView ctvCode, int gone, ImageView flagImageView, int visible) {
        ctvCode.setVisibility(gone);
        flagImageView.setVisibility(visible);
    }

    /**
     * Only a GradientDrawable background can be recoloured here; any other drawable type is left
     * unchanged.
     */
    private void setBackground(Drawable background) {
        if (background instanceof GradientDrawable) {// cast to 'GradientDrawable'
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            gradientDrawable.setColor(mContext.getResources().getColor(R.color.primary_text));
        }
    }

    /**
     * Shows "component: value" using the colon_concat resource, or hides the text when the item
     * has no component name.
     */
    private void setCaseField(View view, NewsView currentNewsItem) {
        TextView caseTxt = view.findViewById(R.id.caseFieldTxt);
        if (currentNewsItem.getComponentName() == null) {
            caseTxt.setVisibility(View.GONE);
        } else {
            String fieldValueTxt = currentNewsItem.getElementValue();
            Constants.COMPONENT_TYPE type = Utility.getComponentType(currentNewsItem.getComponentType());
            switch (type) {
                case Multi_Select:
                case Check:
                    // Multi-valued answers are stored joined by "###", so "A###B" is shown as
                    // "A,B"; other component types show the stored value unchanged.
                    fieldValueTxt = currentNewsItem.getElementValue().replaceAll("###", ",");
                    break;
            }
            caseTxt.setText(caseTxt.getContext().getString(R.string.colon_concat, currentNewsItem.getComponentName(), fieldValueTxt));
        }
    }

    /**
     * Called with the parent of the tapped item view, which has to contain the section ids used by
     * the expand methods below. An unknown news type does nothing.
     */
    private void expandNewsItem(final View view, NewsView currentNewsItem) {
        Constants.NewsType type = Constants.NewsType.lookup(currentNewsItem.getNewsType());
        if (type != null) {
            switch (type) {
                case ACTIVITY:
                    expandActivity(view, currentNewsItem);
                    break;
                case CASE_FIELD:
                    expandCaseField(view, currentNewsItem);
                    break;
                case VISIT:
                    expandVisit(view, currentNewsItem);
                    break;
                case FORM:
                    expandForm(view, currentNewsItem);
                    break;
            }
        }
    }

    /**
     * Toggles the visit section and fills it only when it becomes visible; the filled section then
     * opens the visit screen when tapped.
     */
    private void expandVisit(View view, NewsView currentNewsItem) {
        try {
            int visibilityId = getToggledVisibility(view.findViewById(R.id.visitLayout));
            view.findViewById(R.id.visitLayout).setVisibility(visibilityId);
            if (visibilityId == View.VISIBLE) {
                setVisit(view, currentNewsItem);
                // The listener reads the tag set on the next line; both are in place before any
                // tap can arrive.
                view.findViewById(R.id.visitLayout).setOnClickListener(mNewClickListener);
                view.findViewById(R.id.visitLayout).setTag(currentNewsItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same toggle-then-fill pattern for the form grid; exceptions are printed and leave the
     * section in its toggled state.
     */
    private void expandForm(View view, NewsView currentNewsItem) {
        try {
            int visibilityId = getToggledVisibility(view.findViewById(R.id.gridCompLayout));
            view.findViewById(R.id.gridCompLayout).setVisibility(visibilityId);
            if (visibilityId == View.VISIBLE) {
                setFormGrid(view, currentNewsItem);
                view.findViewById(R.id.gridCompLayout).setOnClickListener(mNewClickListener);
                view.findViewById(R.id.gridCompLayout).setTag(currentNewsItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same toggle-then-fill pattern for the case-field holder, without exception handling.
     */
    private void expandCaseField(View view, NewsView currentNewsItem) {
        int visibilityId = getToggledVisibility(view.findViewById(R.id.caseFieldHolder));
        view.findViewById(R.id.caseFieldHolder).setVisibility(visibilityId);
        if (visibilityId == View.VISIBLE) {
            setCaseField(view, currentNewsItem);
            view.findViewById(R.id.caseFieldHolder).setOnClickListener(mNewClickListener);
            view.findViewById(R.id.caseFieldHolder).setTag(currentNewsItem);
        }
    }

    /**
     * Same toggle-then-fill pattern for the comment layout.
     */
    private void expandActivity(View view, NewsView currentNewsItem) {
        int visibilityId = getToggledVisibility(view.findViewById(R.id.commentLayout));
        view.findViewById(R.id.commentLayout).setVisibility(visibilityId);
        if (visibilityId == View.VISIBLE) {
            setActivities(view, currentNewsItem);
            view.findViewById(R.id.commentLayout).setOnClickListener(mNewClickListener);
            view.findViewById(R.id.commentLayout).setTag(currentNewsItem);
        }
    }

    private int getToggledVisibility(View view) {
        // VISIBLE becomes GONE, and both GONE and INVISIBLE become VISIBLE.
        return view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
    }

    /**
     * Opens the detail screen for the item tagged on the view. Activity and case-field intents are
     * built here and started at the end; visit and form screens are started by their own
     * asynchronous helpers, so intent stays null for them.
     */
    private void showNewsItemScreen(final View view) {
        // The stored user role decides, in prepareActivityIntent, whether the activity opens as
        // editable.
        int userRole = (int) Prefs.INSTANCE.getOtherUser();
        try {
            NewsView currentNewsItem = (NewsView) view.getTag();
            Constants.NewsType type = Constants.NewsType.lookup(currentNewsItem.getNewsType());

            if (type == null) return;

            Intent intent = null;
            switch (type) {
                case ACTIVITY:
                    intent = prepareActivityIntent(currentNewsItem, userRole);
                    break;
                case CASE_FIELD:
                    intent = new Intent(mContext, CaseDetailsActivity.class);
                    intent.putExtra("Read", mContext.getPermission());
                    intent.putExtra(IntentType.CASE_ID.toString(), mContext.getCaseId());
                    break;
                case VISIT:
                    launchVisitIntent(currentNewsItem);
                    break;
                case FORM:
                    launchFormIntent(currentNewsItem);
                    break;

            }

            if (intent != null && mContext != null) {
                // For activity news this replaces the CUSTOMER_NAME set by prepareActivityIntent,
                // so the adapter's customer name is the one sent.
                intent.putExtra(IntentType.CUSTOMER_NAME.toString(), mCustomerName);
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AnalyticsHelper.getInstance().logStandardException(e, mContext);
        }
    }

    /**
     * Loads the task by its tenant task id on the read executor and returns silently when it is
     * missing. startActivity is called inside that executor task.
     */
    private void launchVisitIntent(NewsView currentNewsItem) {
        DatabaseClient.databaseExecutorRead.execute(() -> {
            TasksDataRepository tasksDataRepository = new TasksDataRepository();
            Task task = tasksDataRepository.getTaskByTenantTaskId(currentNewsItem.getTenantTaskId());
            if (task == null) return;
            String carerId = Prefs.INSTANCE.getCarerId();
            // The visit counts as another user's when the logged-in carer id differs from the
            // item's tenant user id.
            boolean isOtherUser = !carerId.equals(currentNewsItem.getTenantUserId());
            Intent intent = new Intent(mContext, VisitHistoryDetailsActivity.class);
            intent.putExtra("task", task);
            intent.putExtra(IntentType.ID.toString(), task.getId());
            intent.putExtra(PrefType.DISPLAY_NAME.getKey(), currentNewsItem.getUserName());
            intent.putExtra("Other", isOtherUser);
            intent.putExtra(IntentType.TEXT.toString(), TenantPreferenceHelper.getInstance().getTaskPreference());
            intent.putExtra(IntentType.CUSTOMER_NAME.toString(), mCustomerName);
            mContext.startActivity(intent);
        });
    }

    /**
     * Users with ROLE_OTHER_USER get a read-only screen flagged "Other"; any other role can edit.
     */
    private Intent prepareActivityIntent(NewsView currentNewsItem, int userRole) {
        Intent intent = new Intent();

        if (userRole == Constants.ROLE_OTHER_USER) {
            intent.putExtra(IntentType.IS_FORM_EDITABLE.toString(), false);
            intent.putExtra("Other", true);
        } else {
            intent.putExtra(IntentType.IS_FORM_EDITABLE.toString(), true);
            intent.putExtra("Other", false);
        }

        // Only an exact, case-sensitive "Medication" type opens the medication screen; every other
        // type opens the non-medication screen.
        if (currentNewsItem.getActivityType().equals("Medication")) {
            intent.setClass(mContext, MedicationActivity.class);
        } else {
            intent.setClass(mContext, NonMedicationActivity.class);
        }

        intent.putExtra(IntentType.ID.toString(), currentNewsItem.getActivityId());
        intent.putExtra(IntentType.CUSTOMER_NAME.toString(), currentNewsItem.getCustomerName());
        intent.putExtra(IntentType.CUSTOMER_ID.toString(), currentNewsItem.getTenantCustomerId());

        return intent;
    }

    /**
     * Finds the submitted form on the read executor, then starts the form viewer on the main
     * thread. It gives up when no form is found or the activity is finishing.
     */
    private void launchFormIntent(NewsView currentNewsItem) {
        // The handler is bound to the main looper, so the post below runs on the UI thread even
        // though the intent is built on the executor.
        Handler handler = new Handler(Looper.getMainLooper());
        DatabaseClient.databaseExecutorRead.execute(() -> {
            FormsDataRepository formsDataRepository = new FormsDataRepository();
            FormWithComponent formForFormId = formsDataRepository.getCompletedFormForFormId(
                    currentNewsItem.getCaseDataGroupId(), currentNewsItem.getFormId(),
                    currentNewsItem.getServiceDataGroupId(), currentNewsItem.getNewsSubmittedFormId()
            );
            if (formForFormId == null) return;
            if (mContext == null || mContext.isFinishing())
                return;
            Intent intent = new Intent(mContext, FormViewActivity.class);
            IntentType.FORM_ID.putExtra(intent, formForFormId.getId());
            IntentType.ELEMENT_ID.putExtra(intent, formForFormId.getElementId());
            IntentType.LABEL.putExtra(intent, formForFormId.getHeader());
            IntentType.IS_FORM_SINGLETON.putExtra(intent, formForFormId.isFormSingleton());
            IntentType.IS_FORM_EDITABLE.putExtra(intent, formForFormId.isFormEditable());
            IntentType.IS_FORM_COPYABLE.putExtra(intent, formForFormId.isFormCopyable());
            IntentType.CASE_DATA_GROUP_ID.putExtra(intent, currentNewsItem.getCaseDataGroupId());
            IntentType.CASE_ID.putExtra(intent, mContext.getCaseId());
            // The form is always opened as a case data group form that has already been submitted.
            IntentType.IS_FORM_FOR_CASEDATAGROUP.putExtra(intent, true);
            IntentType.IS_FORM_SUBMITTED_FOR_CASEDATAGROUP.putExtra(intent, true);
            IntentType.VERSION.putExtra(intent, formForFormId.getCurrentVersion());
            IntentType.VERSION_ID.putExtra(intent, formForFormId.getFormVersionId());
            IntentType.SELECTED_VERSION.putExtra(intent, formForFormId.getCurrentVersion());
            IntentType.SUBMITTED_FORM_ID.putExtra(intent, formForFormId.getSubmittedFormId());
            intent.putExtra("instructions", formForFormId.getInstructions());
            intent.putExtra("Read", currentNewsItem.getCaseDataGroupPermission());
            intent.putExtra(IntentType.CUSTOMER_NAME.toString(), currentNewsItem.getCustomerName());
            intent.putExtra(IntentType.TENANT_ID.toString(), currentNewsItem.getTenantCustomerId());
            intent.putExtra(IntentType.ID.toString(), currentNewsItem.getTenantCaseId());
            intent.putExtra("is_active", formForFormId.getIsActive());
            intent.putExtra(IntentType.CUSTOMER_NAME.toString(), mCustomerName);
            handler.post(() -> {
                // Checked again because the activity can finish between building the intent and
                // running this post.
                if (mContext == null || mContext.isFinishing())
                    return;
                mContext.startActivity(intent);
            });
        });
    }

    /**
     * Set on expanded sections; a tap opens the detail screen for the tagged item.
     */
    private final View.OnClickListener mNewClickListener = this::showNewsItemScreen;

    /**
     * Set on each item's shell view; it reads the tagged item and expands it within the parent
     * view, which holds the detail sections.
     */
    private final View.OnClickListener mNewsItemClickListener = (view) -> {
        NewsView currentNewsItem = (NewsView) view.getTag();
        expandNewsItem((View) view.getParent(), currentNewsItem);
    };

    @Override
    public void submitList(PagedList<NewsView> pagedList) {
        super.submitList(pagedList);
    }
}
