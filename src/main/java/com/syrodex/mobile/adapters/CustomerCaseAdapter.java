/*
 * Shows services as cards in a ListView, and each card holds one row for every customer case whose
 * follow status is "following". getView binds the service name and calls addCases to build the
 * rows; a card that ends up with no rows is hidden. Delete mode, switched by toggleDelete, leaves
 * out queued cases, shows delete buttons and drops card clicks. animateView slides a row to reveal
 * its unfollow button and stores the sizes that setSwapped reuses when the row is rebuilt. Cases
 * passed to addUnfollowList are either restored by toggleDelete(false) or removed from the
 * filtered data by removeUnfollowed. The Filter searches cloned services and publishes its result
 * into mFilteredList, which getCount and getItem read.
 */
package com.syrodex.mobile.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.database.room.model.ServiceWithCase;
import com.syrodex.mobile.database.room.views.UserCaseView;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.CustomerCardBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.apache.commons.lang3.time.FastDateFormat;

public class CustomerCaseAdapter extends BaseAdapter implements Filterable {

    /**
     * Cases unfollowed during the current delete session. toggleDelete(false) restores them, and
     * removeUnfollowed deletes them from mFilteredCases.
     */
    private final List<UserCaseView> mUnfollowedList = new ArrayList<>();
    private final LayoutInflater mInflater;
    private final List<ServiceWithCase> mCases;
    private final TextView mNoResultTV;
    private final ListView mListView;
    /**
     * When true, addCases leaves out queued cases, shows delete buttons, skips card clicks and
     * keeps swapped rows slid.
     */
    private boolean mDelete;
    /**
     * Set only by animateView, from the unfollow button's width and the row's height, and read by
     * setSwapped; both are 0 until a row has been animated.
     */
    private int mWidth;
    private int mHeight;
    /**
     * The list that getCount and getItem index into; resetList and publishResults replace it with
     * a new copy.
     */
    private List<ServiceWithCase> mFilteredList;
    private List<ServiceWithCase> mFilteredCases;
    /**
     * The source that the filter clones and searches; resetList replaces it with a copy of the new
     * list.
     */
    private List<ServiceWithCase> mList;
    private View.OnClickListener mCardClickListener;
    private View.OnClickListener mDeleteClickListener;
    private View.OnClickListener mOnUnfollowClick;

    public CustomerCaseAdapter(List<ServiceWithCase> serviceWithCase, ListView listview, TextView textView) {
        mInflater = LayoutInflater.from(listview.getContext());
        mList = new ArrayList<>(serviceWithCase);
        mFilteredList = new ArrayList<>(serviceWithCase);
        // mFilteredCases and mCases start as the caller's list itself. resetList refills mCases and
        // points mFilteredCases back at it.
        mFilteredCases = serviceWithCase;
        mCases = serviceWithCase;
        mListView = listview;
        mNoResultTV = textView;
    }

    @Override
    public int getCount() {
        return mFilteredList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public ServiceWithCase getItem(int position) {
        return mFilteredList.get(position);
    }

    @SuppressLint("ResourceType")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        // A new card is inflated only when no recycled view is offered; otherwise the holder
        // stored in the view's tag is reused.
        if (null == convertView) {
            CustomerCardBinding cardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.customer_card, parent, false);

            viewHolder = new ViewHolder(cardBinding);
            viewHolder.view = cardBinding.getRoot();
            viewHolder.view.setTag(viewHolder);
            cardBinding.executePendingBindings();
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ServiceWithCase service = getItem(position);

        viewHolder.binding.serviceName.setText(service.getService().getName());
        // The visibility is set in both branches because a recycled card may still be GONE from
        // the position it showed before.
        if (!addCases(position, viewHolder.binding.cases)) {
            viewHolder.binding.getRoot().setVisibility(View.GONE);
        } else {
            viewHolder.binding.getRoot().setVisibility(View.VISIBLE);
        }
        return viewHolder.view;
    }

    @SuppressLint({"StringFormatMatches", "StaticFieldLeak"})
    private boolean addCases(int servicesPosition, ViewGroup parent) {
        // The parent belongs to a possibly recycled card, so rows from its earlier service are
        // cleared before new rows are built.
        parent.removeAllViews();
        List<UserCaseView> cases = getItem(servicesPosition).getCustomerCases();
        // The holder is freshly inflated and starts with no children, so the count check below
        // passes for any non-empty list (for example 0 != 3). When cases is null, neither branch
        // runs, and the method returns false.
        ViewGroup layout = (ViewGroup) mInflater.inflate(R.layout.card_item_holder, parent, false);

        if (null != cases && cases.size() == 0) {
            return false;
        } else if (null != cases && layout.getChildCount() != cases.size()) {
            // This is the list's last case even if it is skipped below, so the separator is hidden
            // only when that case is actually shown.
            UserCaseView last = cases.get(cases.size() - 1);

            for (UserCaseView item : cases) {
                // Any case not marked "following" gets no row; addUnfollowList sets
                // "not_following", so an unfollowed case vanishes on the next rebind.
                if (!item.getFollowStatus().equalsIgnoreCase("following")) {
                    continue;
                } else if (mDelete && item.isQueued()) {
                    continue;
                }

                View view = mInflater.inflate(R.layout.card_item, parent, false);
                // The case is stored in the row's tag so that the click listeners and animateView
                // can read it back from the view.
                view.setTag(item);

                // Only rows outside delete mode that are not queued respond to card clicks.
                if (!mDelete && !item.isQueued())
                    view.setOnClickListener(mCardClickListener);

                if (last == item) {
                    view.findViewById(R.id.separator).setVisibility(View.GONE);
                }
                if (mDelete) {
                    ImageButton btnDeleteView = (ImageButton) view.findViewById(R.id.delete);
                    btnDeleteView.setVisibility(View.VISIBLE);
                    btnDeleteView.setOnClickListener(mDeleteClickListener);
                }

                // Leaving delete mode clears the swapped flag, so rows rebound later show unslid;
                // in delete mode, a swapped row is redrawn in its slid state.
                if (item.isSwapped()) {
                    if (!mDelete) {
                        item.setSwapped(false);
                    } else {
                        setSwapped(view);
                    }
                } else if (item.isQueued()) {
                    setProgress(view);
                }
                setViewValues(item, view);
                layout.addView(view);
            }
        }

        if (layout.getChildCount() != 0) {
            parent.addView(layout);
            return true;
        }
        return false;
    }

    private void setSwapped(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.customerInfo);
        // Each row is a new, unanimated view, so the slide is recreated statically: the info block
        // is shifted left by the stored button width and placed left of the unfollow button.
        relativeLayout.setPadding(-mWidth, 0, 0, 0);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        params.addRule(RelativeLayout.LEFT_OF, R.id.unfollow);
        relativeLayout.setLayoutParams(params);

        params = ((RelativeLayout.LayoutParams) view.findViewById(R.id.unfollow).getLayoutParams());
        // The unfollow button is given the row height that was measured in animateView.
        params.height = mHeight;
        view.findViewById(R.id.unfollow).setLayoutParams(params);
        view.findViewById(R.id.unfollow).setOnClickListener(mOnUnfollowClick);
    }

    @SuppressLint("StringFormatInvalid")
    private void setViewValues(UserCaseView item, View card) {
        final TextView mCustomerNameTV = card.findViewById(R.id.txtCustomerName);
        TextView mLastUpdateTimeTV = card.findViewById(R.id.txtLastUpdateTime);
        TextView mCustomerCaseIdTV = card.findViewById(R.id.txtCustomerCaseId);
        ImageView mProfileIV = card.findViewById(R.id.imageViewCustomerImage);
        TextView mCompletedActivityTV = card.findViewById(R.id.txtCompletedActivitiesInfo);
        TextView mOverDueActivityTV = card.findViewById(R.id.txtOverdueActivitiesInfo);

        String allActivitiesFormat;
        String overDueFormat;

        // Uses the application context only to resolve the format strings.
        Context context = card.getContext().getApplicationContext();

        // The first number is the completed activities, shown against getAllActivities().
        allActivitiesFormat = context.getString(R.string.format_completed_activities,
                item.getCompletedActivities(),
                item.getAllActivities(),
                context.getString(R.string.completed));

        // Fills the overdue format with the case's overdue count and the "overdue today" label.
        overDueFormat = context.getString(R.string.format_overdue_activities,
                item.getOverdueActivity(),
                context.getString(R.string.overdue_today));


        mCompletedActivityTV.setText(allActivitiesFormat);
        mOverDueActivityTV.setText(overDueFormat);

        Date lastUpdatedTime = item.getUpdateDateTime();
        // The last-update line is written only when a date exists; rows are inflated fresh in
        // addCases, so nothing stale is left behind when it is skipped.
        if (lastUpdatedTime != null) {
            String updatedBy = item.getUpdatedBy();
            StringBuilder last = new StringBuilder(card.getResources().getString(R.string.last_updated_by));
            last.append(" ").append(updatedBy);
            // The line reads as the "last updated by" label, the updater's name, and then the time
            // in day/month-abbreviation/year hour:minute form.
            FastDateFormat format = Utility.getDateFormat("dd/MMM/yyyy HH:mm");

            last.append(" ").append(Utility.getDate(lastUpdatedTime, format));
            mLastUpdateTimeTV.setText(last.toString());
        }

        // Queued cases show only the first name in title case; all other cases show the full name.
        if (item.isQueued()) {
            mCustomerNameTV.setText(Utility.toTitleCase(item.getFirstName()));
        } else {
            mCustomerNameTV.setText(Utility.toTitleCase(item.getFullName()));
        }

        // The empty-string concatenation turns the id into text, so a null id displays as "null".
        mCustomerCaseIdTV.setText("" + item.getTenantCaseId());
        ImageLoader.getInstance(mProfileIV.getContext())
                .setImageWithUrl(mProfileIV, Utility.getInitials(item.getFullName()), 50, item.getUserId());
    }

    private void setProgress(View view) {
        // Queued cases get an indeterminate spinner, because no progress value is known.
        ProgressBar progress = (ProgressBar) view.findViewById(R.id.progress);
        progress.setVisibility(View.VISIBLE);
        progress.setIndeterminate(true);
    }

    /**
     * Marks the case "not_following" so that addCases skips it, hides the card at once, and makes
     * the ListView rebind its visible rows.
     */
    public void addUnfollowList(UserCaseView item, View card) {
        mUnfollowedList.add(item);
        item.setFollowStatus("not_following");
        card.setVisibility(View.GONE);
        mListView.invalidateViews();
    }

    public void animateView(View itemView) {
        // The clicked view's grandparent is treated as the card_item row; its tag holds the
        // UserCaseView that was set in addCases.
        View parent = (View) itemView.getParent().getParent();
        TextView btnUnfollowView = parent.findViewById(R.id.unfollow);
        btnUnfollowView.setOnClickListener(mOnUnfollowClick);
        int width = btnUnfollowView.getWidth();
        ViewGroup.LayoutParams params = btnUnfollowView.getLayoutParams();
        // The width and height are kept so that setSwapped can rebuild the same slid layout after
        // the row is recreated.
        mWidth = width;

        int height = parent.getHeight();
        mHeight = height;
        params.height = height;
        btnUnfollowView.setLayoutParams(params);

        // Slides the info block left by the button's width over 500 ms; setFillAfter keeps it in
        // its end position after the animation finishes.
        Animation animation = new TranslateAnimation(0, -width, 0, 0);
        animation.setDuration(500);
        animation.setFillAfter(true);
        parent.findViewById(R.id.customerInfo).startAnimation(animation);

        UserCaseView item = (UserCaseView) parent.getTag();
        // The swapped flag lets addCases redraw this row slid during later rebinds in delete mode.
        item.setSwapped(true);
    }

    public void toggleDelete(boolean isDelete) {
        mDelete = isDelete;
        // Turning delete mode off undoes pending unfollows by restoring "following" and emptying
        // the list. The notify then rebuilds every row to match the new mode.
        if (!isDelete) {
            for (UserCaseView item : mUnfollowedList) {
                item.setFollowStatus("following");
            }
            mUnfollowedList.clear();
        }
        notifyDataSetChanged();
    }

    public List<UserCaseView> getUnfollowedList() {
        // Returns the live list rather than a copy, so removeUnfollowed and toggleDelete(false)
        // clear what the caller holds.
        return mUnfollowedList;
    }

    public void resetList(List<ServiceWithCase> filteredList) {
        // Does not notify the ListView, so the new data appears only after the next notify or
        // filter pass.
        mList = new ArrayList<>(filteredList);
        mFilteredList = new ArrayList<>(filteredList);
        // mCases is the list object passed to the constructor, so clearing and refilling it here
        // also changes the caller's list.
        mCases.clear();
        mCases.addAll(filteredList);
        mFilteredCases = mCases;
    }

    public void removeUnfollowed() {
        // Leaves delete mode without notifying, so rows are rebuilt only on the next notify.
        mDelete = false;
        if (null == mFilteredCases) {
            return;
        }
        // For each unfollowed case, every service in mFilteredCases drops its first case with the
        // same tenant case id. For example, an id found in two services is removed from both.
        for (UserCaseView item : mUnfollowedList) {
            for (ServiceWithCase removeService : mFilteredCases) {
                UserCaseView removeItem = null;

                if (removeService.getCustomerCases() == null)
                    continue;
                for (UserCaseView filteredItem : removeService.getCustomerCases()) {
                    if (filteredItem.getTenantCaseId().equals(item.getTenantCaseId())) {
                        removeItem = filteredItem;
                        break;
                    }
                }

                if (null != removeItem) {
                    removeService.getCustomerCases().remove(removeItem);
                }
            }
        }
        mUnfollowedList.clear();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();


                // A null or whitespace-only query returns mCases itself, with all of its services
                // and cases.
                if (constraint == null || constraint.toString().trim().length() == 0) {
                    results.values = mCases;
                    results.count = mCases.size();
                } else {
                    addFilter(constraint, results);
                }
                return results;
            }

            private void addFilter(CharSequence constraint, FilterResults results) {
                List<ServiceWithCase> filteredList = new ArrayList<>();
                List<ServiceWithCase> list = new ArrayList<>();

                // Services are cloned so that setCustomerCases on a match replaces the case list
                // on the clone rather than on mList's service. A service that cannot be cloned is
                // left out of the search.
                for (ServiceWithCase service : mList) {
                    try {
                        list.add((ServiceWithCase) service.clone());
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }

                for (ServiceWithCase serviceWithCase : list) {
                    List<UserCaseView> customerCases = serviceWithCase.getCustomerCases();

                    List<UserCaseView> finalList = new ArrayList<>();
                    if (null != customerCases) {
                        for (UserCaseView item : customerCases) {
                            // Matches case-insensitive substrings of the full name or the tenant
                            // case id; for example, "smi" matches "John Smith". Services with null
                            // cases or no matches are dropped.
                            if ((item.getFullName().toLowerCase().contains(constraint.toString().toLowerCase())) ||
                                    item.getTenantCaseId().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                finalList.add(item);
                            }
                        }

                        if (finalList.size() > 0) {
                            serviceWithCase.setCustomerCases(finalList);
                            filteredList.add(serviceWithCase);
                        }
                    }
                }

                results.values = filteredList;
                results.count = filteredList.size();
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A count below 1 means no service had a match, and the no-result TextView is
                // shown.
                mFilteredCases = (List<ServiceWithCase>) results.values;
                if (null != mFilteredCases)
                    mFilteredList = new ArrayList<>(mFilteredCases);
                if (results.count < 1) {
                    mNoResultTV.setVisibility(View.VISIBLE);
                } else {
                    mNoResultTV.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
            }
        };
    }

    public void setCardClickListener(View.OnClickListener listener) {
        mCardClickListener = listener;
    }

    public void setDeleteClickListener(View.OnClickListener listener) {
        mDeleteClickListener = listener;
    }

    public void setOnUnfollowClick(View.OnClickListener listener) {
        mOnUnfollowClick = listener;
    }

    static
    class ViewHolder {
        private final CustomerCardBinding binding;
        private View view;

        public ViewHolder(CustomerCardBinding binding) {
            view = binding.getRoot();
            this.binding = binding;
        }
    }
}
