package com.syrodex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.stickyheaders.itemdecorator.StickyHeaderInterface;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;
import com.syrodex.mobile.databinding.HeaderListItemCustomerActivitiesBinding;
import com.syrodex.mobile.databinding.ListItemAllActivitiesBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AllActivitiesAdapter extends RecyclerView.Adapter<AllActivitiesAdapter.BaseViewHolder>
        implements StickyHeaderInterface, Filterable {
    private final int HEADER_VIEW = 1;
    /**
     * Rows alternate between StickyHeaderItem headers and the WorkPlanActivity rows that follow
     * them.
     */
    private List<Object> mDataList = Collections.synchronizedList(new ArrayList<>());
    /** The rows as setList built them, less removed ones; every search filters these. */
    private List<Object> mAllDataList = new ArrayList<>();
    private final Long mActivityId;
    private boolean mIsHighLightFlag;
    private AllActivitiesAdapterHelper.ActivitiesListItemClick mActivitiesListItemClick;
    private final AllActivitiesAdapterHelper mAllActivitiesAdapterHelper = new AllActivitiesAdapterHelper();
    private int mHighlightedSectionIndex;
    private int mHighlightedPosition;
    /**
     * Captured once, so every row compares against the same instant for as long as the adapter
     * lives.
     */
    private final long mCurrentTime = new Date().getTime();
    private final TextView mNoResultTV;
    private final boolean isHomeScreen;


    public AllActivitiesAdapter(
            final Long pParamActivityId,
            final TextView pParamTVNoResultSearch,
            final boolean isHomeScreen
    ) {
        this.mActivityId = pParamActivityId;
        this.mNoResultTV = pParamTVNoResultSearch;
        this.isHomeScreen = isHomeScreen;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            HeaderListItemCustomerActivitiesBinding headerItemView =
                    (HeaderListItemCustomerActivitiesBinding) DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()), R.layout.header_list_item_customer_activities,
                            parent, false);
            return new HeaderViewHolder(headerItemView);
        } else {
            ListItemAllActivitiesBinding itemView = (ListItemAllActivitiesBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.list_item_all_activities, parent, false);
            // isHomeScreen is fixed at construction, so the customer image and name visibility is
            // set once per holder rather than on every bind.
            if (isHomeScreen) {
                itemView.layCustomerImage.setVisibility(View.VISIBLE);
                itemView.tvCustomerName.setVisibility(View.VISIBLE);
            } else {
                itemView.layCustomerImage.setVisibility(View.GONE);
                itemView.tvCustomerName.setVisibility(View.GONE);
            }
            return new ItemViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Object dataObj = mDataList.get(position);
        if (dataObj instanceof WorkPlanActivity) {
            WorkPlanActivity activity = (WorkPlanActivity) dataObj;
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            itemViewHolder.binding.setWorkPlanActivity(activity);
            itemViewHolder.binding.tvTaskName.setText(activity.activity.getName());
            itemViewHolder.binding.activityItem.setTag(activity);
            mAllActivitiesAdapterHelper.setActivityIcon(itemViewHolder.binding, activity);
            mAllActivitiesAdapterHelper.setTime(activity, itemViewHolder.binding);

            // Rows whose status is null get name, icon and time only. Comments and the status or
            // highlight binding are not applied.
            if (activity.activity.getStatus() == null) {
                return;
            }
            mAllActivitiesAdapterHelper.setCommentView(activity.comments, itemViewHolder.binding);
            mAllActivitiesAdapterHelper.setActivity(activity, itemViewHolder.binding, mCurrentTime, mActivityId,
                    mIsHighLightFlag);

            if (activity.comments != null && activity.comments.size() > 0) {
                mAllActivitiesAdapterHelper.setComment(activity, itemViewHolder.binding);
            }
        } else if (dataObj instanceof StickyHeaderItem) {
            StickyHeaderItem stickyHeaderItem = (StickyHeaderItem) dataObj;
            HeaderViewHolder view = (HeaderViewHolder) holder;
            view.binding.setHeaderText(stickyHeaderItem.getAlpha());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row that is not a WorkPlanActivity counts as a header, including any other object
        // type.
        if (mDataList.get(position) instanceof WorkPlanActivity) {
            return 0;
        } else {
            return HEADER_VIEW;
        }
    }

    @Override
    public int getItemCount() {
        if (null == mDataList) {
            return 0;
        }
        return mDataList.size();
    }

    public void setList(List<WorkPlanActivity> workPlanActivities) {
        this.mDataList.clear();
        prepareList(workPlanActivities);
        mAllDataList = new ArrayList<>(mDataList);
        notifyDataSetChanged();
    }

    public void removeItem(WorkPlanActivity pActivity) {
        int index = mDataList.indexOf(pActivity);
        if (index >= 0) {
            mAllDataList.remove(mDataList.remove(index));
            notifyItemRemoved(index);
        } else {
            index = -1;
            for (int i = 0; i < mDataList.size(); i++) {
                // Falls back to matching by activity id when equals finds nothing. The loop does
                // not stop early, so the last matching row is the one removed.
                if (mDataList.get(i) instanceof WorkPlanActivity && ((WorkPlanActivity) mDataList.get(i)).activity.getId().equals(pActivity.activity.getId())) {
                    index = i;
                }
            }
            if (index >= 0) {
                mAllDataList.remove(mDataList.remove(index));
                notifyItemRemoved(index);
            }
        }
    }

    private void prepareList(List<WorkPlanActivity> workPlanActivityList) {
        String timming = "";
        StickyHeaderItem lastHeaderItem = null;
        // Each time the end-time text differs from the previous row a new header is added, so the
        // input must already be ordered by that group: A, B, A yields three headers, not two. Null
        // activities and activities with a null end-time text are dropped.
        for (WorkPlanActivity activity : workPlanActivityList) {
            if (activity != null && activity.getEndTimeFormat() != null) {
                String timeStatusText = activity.getEndTimeFormat();
                // A new header row starts whenever the end-time group changes
                boolean isHeaderRowRequire = (timeStatusText != null && !timeStatusText.equals(timming));
                if (isHeaderRowRequire) {
                    lastHeaderItem = new StickyHeaderItem(timeStatusText);
                    mDataList.add(lastHeaderItem);
                    timming = timeStatusText;
                }
                mDataList.add(activity);
                // mActivityId is dereferenced here, so it must not be null whenever the list has
                // at least one kept activity.
                if (mActivityId.equals(activity.activity.getId())) {
                    // Both indexes point at the highlighted activity row itself, not at its
                    // header. The position is kept only once a header has been added above it.
                    mHighlightedSectionIndex = mDataList.size() - 1;
                    if (lastHeaderItem != null) {
                        mHighlightedPosition = mDataList.size() - 1;
                    }
                }
            }
        }
    }

    public void setHighLightFlag(Boolean flag) {
        mIsHighLightFlag = flag;
    }

    public int getHighlightedPosition() {
        return mHighlightedPosition;
    }

    public void setActivitiesListItemClickListener(AllActivitiesAdapterHelper.ActivitiesListItemClick mActivitiesListItemClick) {
        this.mActivitiesListItemClick = mActivitiesListItemClick;
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int pos = itemPosition;
        // Walks back to the nearest header row. If none lies above, the result is position 0.
        while (!isHeader(pos)) {
            pos--;
            if (pos < 0) {
                pos = 0;
                break;
            }
        }
        return pos;
    }

    @Override
    public void bindHeaderData(HeaderListItemCustomerActivitiesBinding header, int headerPosition) {
        // Wraps the sticky header's binding so the header text can be set directly. headerPosition
        // must point at a StickyHeaderItem.
        HeaderViewHolder holder = new HeaderViewHolder(header);
        StickyHeaderItem stickyHeaderItem = (StickyHeaderItem) mDataList.get(headerPosition);
        holder.binding.txtHeaderHeaderListItemCustomerActivities.setText(stickyHeaderItem.getAlpha());

    }

    @Override
    public boolean isHeader(int itemPosition) {
        return getItemViewType(itemPosition) == HEADER_VIEW;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null && constraint.length() != 0) {
                    ArrayList<WorkPlanActivity> tagList = new ArrayList<>();
                    for (Object item : mAllDataList) {
                        if (item instanceof WorkPlanActivity) {
                            WorkPlanActivity activity = (WorkPlanActivity) item;
                            if (activity.activity.getName() != null) {
                                // Case-insensitive substring match on the activity name.
                                // Activities with a null name never match.
                                if (activity.activity.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                    tagList.add(activity);
                                }
                            }
                        }
                    }

                    filterResults.values = tagList;
                    filterResults.count = tagList.size();
                } else {
                    filterResults.values = new ArrayList<>(mAllDataList);
                    filterResults.count = mAllDataList.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults resultsByFilter) {
                // A non-empty search replaces the list with activities only and no header rows. An
                // empty or null query hands back the full list, with its headers.
                mDataList = (List<Object>) resultsByFilter.values;
                notifyDataSetChanged();
                if (resultsByFilter.count < 1) {
                    mNoResultTV.setVisibility(View.VISIBLE);
                } else {
                    mNoResultTV.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.header_list_item_customer_activities;
    }

    private static class HeaderViewHolder extends BaseViewHolder {
        private final HeaderListItemCustomerActivitiesBinding binding;

        HeaderViewHolder(HeaderListItemCustomerActivitiesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ItemViewHolder extends BaseViewHolder {
        private final ListItemAllActivitiesBinding binding;

        ItemViewHolder(ListItemAllActivitiesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The listener field is read at click time, so it can be set after the holders are
            // created. It must be set before the first click. The tag is the activity stored
            // during binding.
            binding.activityItem.setOnClickListener(view -> mActivitiesListItemClick.showActivity((WorkPlanActivity) view.getTag()));
        }
    }

    static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class StickyHeaderItem {
        private final String lAlpha;

        public StickyHeaderItem(String alpha) {
            this.lAlpha = alpha;
        }

        String getAlpha() {
            return lAlpha;
        }
    }
}
