/*
 * Feeds a case dashboard list with a header row at position 0, then the news rows, then a footer
 * with a view-more button at position n+1 when case news is shown. The constructor and setData
 * copy the news and component lists into the adapter's own lists, and news rows map to list index
 * position minus one. The header binds the user, the tenant case id and the case fields, and hands
 * most of that work to the dashboard activity. The header holder and its name view are kept in
 * fields, so later calls can toggle its recent-updates text and relabel its case forms name.
 */
package com.syrodex.mobile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.room.model.ComponentWithElement;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.model.UserWithAddress;
import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.CaseDashboardHeaderBinding;
import com.syrodex.mobile.databinding.LoadMoreLayoutBinding;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;

import java.util.ArrayList;
import java.util.List;

public class NewsFeedAdapter extends CaseFeedAdapter {

    private final List<NewsView> mNewsViews = new ArrayList<>();
    private final CaseDashboardActivity mContext;
    private final List<ComponentWithElement> mComponents = new ArrayList<>();
    private UserWithAddress mUser;
    private boolean mShowCaseNews;
    /**
     * Last header holder created. It is null until the header row is inflated, so
     * showRecentUpdateHeader checks it first.
     */
    private HeaderViewHolder headerViewHolder;
    private String mCaseForms;
    private String mTenantCaseId;
    /**
     * Name view inside the header, captured when the header is inflated and relabelled by
     * refreshTenantPrefViews.
     */
    private TextView caseItem;

    public NewsFeedAdapter(CaseDashboardActivity context, List<NewsView> newsViews,
                           String detaultCaseFormText, List<ComponentWithElement> components, UserWithAddress user,
                           boolean showCaseNews, String caseForms, String caseId) {
        super(context, detaultCaseFormText);
        mContext = context;
        mShowCaseNews = showCaseNews;
        mCaseForms = caseForms;
        mComponents.addAll(components);
        mUser = user;
        // A null list leaves the news list empty rather than failing.
        if (newsViews != null) {
            mNewsViews.clear();
            mNewsViews.addAll(newsViews);
        }
        mTenantCaseId = caseId;

    }

    public void setData(List<NewsView> newsViews, List<ComponentWithElement> components, UserWithAddress user,
                        boolean showCaseNews, String caseForms, String caseId) {
        mShowCaseNews = showCaseNews;
        mCaseForms = caseForms;
        mComponents.clear();
        mComponents.addAll(components);
        mUser = user;
        // A null list keeps the previous news items; only a non-null list replaces them.
        if (newsViews != null) {
            mNewsViews.clear();
            mNewsViews.addAll(newsViews);
        }
        // An empty but non-null list hides the recent-updates text in the header, if the header
        // exists yet.
        if (newsViews != null && newsViews.isEmpty()) {
            showRecentUpdateHeader(false);
        }
        mTenantCaseId = caseId;
        // Rebinds every row, the header included, so the new user, case id and components reach
        // it.
        notifyDataSetChanged();
    }

    /**
     * Updates all the views related to tenant preferences to latest values
     */
    public void refreshTenantPrefViews() {
        // There is nothing to relabel until the header has been inflated.
        if (caseItem != null) {
            caseItem.setText(getCaseFormsLabel(mContext, mCaseForms));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (RowType.LIST_ITEM.equals(viewType)) {
            // Creating a news row turns the recent-updates text back on, undoing setData hiding it
            // for an empty list.
            showRecentUpdateHeader(true);
            return loadNews(parent, viewType);
        } else if (RowType.HEADER_ITEM.equals(viewType)) {
            return loadNewsHeader(parent);
        } else {
            return loadNewsFooter(parent);
        }
    }

    private RecyclerView.ViewHolder loadNewsFooter(ViewGroup parent) {
        LoadMoreLayoutBinding footerView = LoadMoreLayoutBinding
                .inflate(
                        LayoutInflater.from(parent.getContext()), parent,
                        false);

        // With fewer than three news items the view-more button is hidden; for example, two items
        // give a footer without the button.
        if (mNewsViews.size() < 3) {
            footerView.viewMore.setVisibility(View.GONE);
        }

        return new FooterViewHolder(footerView);
    }

    private HeaderViewHolder loadNewsHeader(ViewGroup parent) {

        CaseDashboardHeaderBinding headerView = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.case_dashboard_header, parent, false);

        caseItem = headerView.getRoot().findViewById(R.id.name);

        headerViewHolder = new HeaderViewHolder(headerView, mContext, mShowCaseNews, mCaseForms, mNewsViews);

        return headerViewHolder;
    }

    private void showRecentUpdateHeader(boolean isActive) {
        // the header may not have been created yet
        if (headerViewHolder != null) {
            headerViewHolder.mBinding.caseFeedTxt.setVisibility(isActive ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof NewsViewHolder) {
            // When case news is off, news rows are left unbound.
            if (mShowCaseNews) {
                setNewsData((NewsViewHolder) holder, position);
            }

        } else if (holder instanceof HeaderViewHolder) {
            setHeaderData((HeaderViewHolder) holder);
        }
    }

    private void setHeaderData(HeaderViewHolder holder) {
        // Without a user, setCustomerDetails(null) finishes the dashboard activity and nothing
        // else is bound.
        if (mUser == null) {
            setCustomerDetails(null, holder.mBinding);
            return;
        }
        holder.mBinding.setUser(mUser);
        holder.mBinding.customerName.setText(mUser.getName());
        holder.mBinding.caseId.setText(mContext.getString(R.string.tenant_id, mTenantCaseId));
        setCustomerDetails(mUser, holder.mBinding);
        // The activity fills the case fields and the visit, case forms and activities sections of
        // the header binding.
        mContext.showCaseFields(mComponents, holder.mBinding);
        mContext.setVisitStatus(holder.mBinding);
        mContext.setCaseFormsStatus(holder.mBinding);
        mContext.setActivitiesStatus(holder.mBinding);
        mContext.hideActivities(holder.mBinding);
    }

    /**
     * Picks the case forms label in priority order. First comes the Case Forms service preference
     * if it is non-empty, then the tenant preference if it is non-blank after trimming, then the
     * caseForms argument if it is non-empty, and last the default string resource. For example, an
     * empty service preference and a tenant value of Assessments give Assessments even when
     * caseForms is set.
     */
    public String getCaseFormsLabel(CaseDashboardActivity mContext, String caseForms) {
        TenantPreferences mTenantPreferences = TenantPreferenceHelper.getInstance().getTenantPreferences();
        String servicePrefValue = ServicePreferenceValues.getValue("Case Forms", mContext.getServicePreferencesList());
        String tenantCaseForms = null;

        if (Strings.notEmpty(servicePrefValue)) {
            tenantCaseForms = servicePrefValue;
        } else if (mTenantPreferences != null && mTenantPreferences.getCaseForms().trim().length() > 0) {

            tenantCaseForms = mTenantPreferences.getCaseForms();

        } else if (Strings.notEmpty(caseForms)) {

            tenantCaseForms = caseForms;

        } else {

            tenantCaseForms = mContext.getString(R.string.case_forms);
        }

        return tenantCaseForms;
    }

    private void setCustomerDetails(UserWithAddress address, CaseDashboardHeaderBinding mBinding) {

        // A missing user closes the dashboard instead of showing an empty header.
        if (address == null) {
            mContext.finish();
            return;
        }
        mBinding.addressTxt.setTag(address);
        mBinding.addressTxt.setText(address.getDisplayAddress());

        // Loads the customer image by user id, passing the initials of the name and a size of 300
        // to the loader.
        ImageLoader.getInstance(mContext).setImageWithUrl(mBinding.ivCustomerImage,
                Utility.getInitials(address.getName()), 300,
                address.getUserId());

    }

    @Override
    public NewsView getItem(int position) {
        // Position 0 is the header, so the news index is position minus one; position 3 returns
        // the third item. An empty list returns null.
        if (mNewsViews == null || mNewsViews.size() >= 1) {
            return mNewsViews != null ? mNewsViews.get((position - 1)) : null;
        } else {
            return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isPositionHeader(position))
            return RowType.HEADER_ITEM.getId();
        else if (isPositionFooter(position))
            return RowType.FOOTER_ITEM.getId();
        return RowType.LIST_ITEM.getId();
    }

    private boolean isPositionFooter(int position) {
        // The footer sits right after the last news item: with three items the footer is position
        // 4.
        return mNewsViews != null && mNewsViews.size() + 1 == position;
    }

    @Override
    public int getItemCount() {
        // With three items this gives five rows. With news off it gives four, so the footer
        // position 4 is never reached.
        if (mShowCaseNews) {
            return mNewsViews.size() + 2; // header and footer
        } else {
            return mNewsViews.size() + 1;// header only
        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        Button mLoadMoreBtn;

        FooterViewHolder(LoadMoreLayoutBinding binding) {
            super(binding.getRoot());
            mLoadMoreBtn = binding.viewMore;
            // The dashboard activity handles view-more clicks.
            mLoadMoreBtn.setOnClickListener(mContext);
        }
    }
}
