/*
 * Builds the case dashboard header once, in the constructor. It fills the visit, case-forms and
 * case-news labels, sends clicks on the header's cards and fields to the dashboard activity, and
 * shows or hides the unscheduled-visit button. Label text comes from service preferences first,
 * then tenant preferences, a passed default and string resources. Failures while filling labels
 * are reported to analytics and logged instead of ending construction.
 */
package com.syrodex.mobile.adapters;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.model.ServicePreferenceValues;
import com.syrodex.mobile.database.room.model.TenantPreferences;
import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.databinding.CaseDashboardHeaderBinding;
import com.syrodex.mobile.ui.casedashboard.CaseDashboardActivity;

import java.util.List;
import java.util.Locale;

class HeaderViewHolder extends RecyclerView.ViewHolder {

    final CaseDashboardHeaderBinding mBinding;

    HeaderViewHolder(CaseDashboardHeaderBinding binding, CaseDashboardActivity caseDashboardActivity,
                     boolean isCaseChatTxtVisible, String defaultCasedGroupName, List<NewsView> newsViews) {
        super(binding.getRoot());
        mBinding = binding;

        // The visit label comes from the tenant's tasks preference and always gets the visits
        // icon.
        TextView visit = binding.visitItem.name;
        visit.setText(TenantPreferenceHelper.getInstance().getTasksPreference());
        visit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_visits, 0, 0, 0);
        TextView caseName = binding.caseItem.name;
        TextView caseChatTxt = binding.caseFeedTxt;
        if (!isCaseChatTxtVisible) {
            itemView.findViewById(R.id.caseFeedTxt).setVisibility(View.GONE);
        }
        caseChatTxt.setVisibility(isCaseChatTxtVisible ? View.VISIBLE : View.GONE);
        // All these clicks go to the activity, which must tell the views apart itself; they are
        // wired before the try block, so they stay in place even if label setup fails.
        binding.customer.setOnClickListener(caseDashboardActivity);
        binding.cardViewActivities.setOnClickListener(caseDashboardActivity);
        binding.cardViewCaseDetails.setOnClickListener(caseDashboardActivity);
        binding.cardViewVisits.setOnClickListener(caseDashboardActivity);
        binding.viewAllFields.setOnClickListener(caseDashboardActivity);
        binding.addressTxt.setOnClickListener(caseDashboardActivity);

        // An exception in any step skips the steps after it; for example, a failure in the news
        // label leaves the forms label and the unscheduled button untouched.
        try {
            setCaseNewsLabel(caseDashboardActivity, caseChatTxt, newsViews);
            setCaseFormsLabel(caseDashboardActivity, caseName, defaultCasedGroupName);

            if (Prefs.INSTANCE.isUnscheduledVisitButtonVisible()) {
                setUnscheduledVisitBtn(binding.unscheduledTaskBtn);
                binding.unscheduledTaskBtn.setOnClickListener(caseDashboardActivity);
            } else {
                binding.unscheduledTaskBtn.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AnalyticsHelper.getInstance().
                    sendExceptionEvent(e, "HeaderViewHolder()");
            Log.e("HeaderViewHolder", "Error:" + e.getMessage());
        }
    }

    /**
     * Runs after the constructor's visibility step, so a null or empty news list hides the text
     * even when isCaseChatTxtVisible is true. Otherwise a non-empty Case News service preference
     * is used ahead of the default case feed string.
     */
    private void setCaseNewsLabel(CaseDashboardActivity caseDashboardActivity,
                                  TextView caseChatTxt, List<NewsView> newsViews) {
        String servicePrefValue = ServicePreferenceValues
                .getValue("Case News", caseDashboardActivity.getServicePreferencesList());
        if (newsViews == null || newsViews.size() == 0) {
            caseChatTxt.setVisibility(View.GONE);
        } else if (servicePrefValue != null && servicePrefValue.length() > 0) {
            caseChatTxt.setText(servicePrefValue);
        } else {
            caseChatTxt.setText(caseDashboardActivity.getString(R.string.case_feed));
        }
    }

    /**
     * Uses the first usable label: a non-empty Case Forms service preference, then tenant case
     * forms that are not blank after trimming, then the given default group name, then the case
     * forms string. The case icon is applied in every branch.
     */
    private void setCaseFormsLabel(CaseDashboardActivity caseDashboardActivity,
                                   TextView caseFormsTxt, String defaultCasedGroupName) {
        TenantPreferences tenantPreferences = TenantPreferenceHelper.getInstance()
                .getTenantPreferences();
        String servicePrefValue = ServicePreferenceValues
                .getValue("Case Forms", caseDashboardActivity.getServicePreferencesList());
        if (Strings.notEmpty(servicePrefValue)) {
            caseFormsTxt.setText(servicePrefValue);
        } else if (tenantPreferences != null
                && tenantPreferences.getCaseForms().trim().length() > 0) {
            caseFormsTxt.setText(tenantPreferences.getCaseForms());
        } else if (Strings.notEmpty(defaultCasedGroupName)) {
            caseFormsTxt.setText(defaultCasedGroupName);
        } else {
            caseFormsTxt.setText(caseFormsTxt.getContext().getString(R.string.case_forms));
        }
        caseFormsTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_case, 0, 0, 0);
    }

    private void setUnscheduledVisitBtn(Button unscheduledTaskBtn) {
        try {
            if (TenantPreferenceHelper.getInstance().getTenantPreferences() != null
                    && !TenantPreferenceHelper.getInstance().getTenantPreferences().getTasks().isEmpty()) {
                // Appends to the button's existing text rather than replacing it, with the task
                // name upper-cased under UK locale rules; an exception here is printed and leaves
                // the text as it was.
                unscheduledTaskBtn.append(" " + TenantPreferenceHelper.getInstance().getTenantPreferences().getTask().toUpperCase(Locale.UK));
            } else {
                unscheduledTaskBtn.setText(R.string.unscheduled_visit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
