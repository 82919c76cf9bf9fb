/*
 * Shows one card per key of a TreeMap, in the map's key order, and each card lists that key's
 * FindCaseResponse rows. A row is in one of three states: downloaded (follow icon, and a click
 * opens the case dashboard through CustomerListItemClick), queued (progress shown), or neither (a
 * click queues a download through DownloadCasesQueueManager after network and limit checks).
 * Outside code reports download progress through setProgress(int, String) and the end of a
 * download through caseDownloaded. Both update the shared mTenantCaseId, mProgressBar and
 * mCustomerCase fields and refresh the list. The progress bar is captured only while rendering the
 * row whose id matches the last id given to setProgress.
 */
package com.syrodex.mobile.adapters;

import android.app.Dialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.CoreActivity;
import com.syrodex.mobile.core.api.response.findcase.FindCaseResponse;
import com.syrodex.mobile.core.repository.DownloadCasesQueueManager;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.databinding.CustomerCardBinding;
import com.syrodex.mobile.databinding.FindCaseCardItemBinding;
import com.syrodex.mobile.ui.ParentActivity;
import com.syrodex.mobile.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

public class FindCustomerCaseAdapter extends BaseAdapter {
    private final ParentActivity mActivity;
    private final LayoutInflater mInflater;
    /**
     * Snapshot of the keys taken in the constructor, so keys added to the map later are not
     * listed, while each key's case list is read live from mCases.
     */
    private final List<String> mList = new ArrayList<>();
    private final TreeMap<String, ArrayList<FindCaseResponse>> mCases;
    private CustomerListItemClick customerListItemClick;
    /**
     * The bar of the row whose case matches mTenantCaseId, captured during rendering and cleared
     * by caseDownloaded.
     */
    private ProgressBar mProgressBar;
    /**
     * Empty until the first progress report, so no bar is captured before then.
     */
    private String mTenantCaseId = "";
    private FindCaseResponse mCustomerCase;

    public FindCustomerCaseAdapter(ParentActivity activity, TreeMap<String, ArrayList<FindCaseResponse>> cases) {
        mActivity = activity;
        mInflater = LayoutInflater.from(activity);
        mList.addAll(cases.keySet());
        mCases = cases;
    }

    /**
     * Parses lastUpdatedDateTime as "yyyy-MM-dd HH:mm:ss", converts it with Utility.convertToLocal
     * and reformats it as "dd/MMM/yyyy HH:mm" next to updatedBy; a null response, or a null result
     * from Utility.getDate, leaves the text unchanged.
     */
    public static void setTime(TextView textView, FindCaseResponse caseResponse) {
        if (null == caseResponse) return;

        Date date = Utility.getDate(caseResponse.getLastUpdatedDateTime(),
                Utility.getDateFormat("yyyy-MM-dd HH:mm:ss"));
        if (null != date) {
            Resources resources = App.getContext().getResources();
            textView.setText(resources.getString(R.string.last_updated_by_time, caseResponse.getUpdatedBy(),
                    Utility.getDate(Utility.convertToLocal(date), Utility.getDateFormat("dd/MMM/yyyy HH:mm"))));
        }
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so no stable ids are offered.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new card stores its holder as the view tag; a recycled card gets the holder back from
        // that tag.
        if (null == convertView) {
            CustomerCardBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.customer_card,
                    parent, false);
            holder = new ViewHolder(mBinding);
            holder.mView.setTag(holder);
            mBinding.executePendingBindings();
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mBinding.setCaseName(getItem(position));
        // The rows are rebuilt on every call because a recycled card still holds another key's
        // rows.
        addCases(getItem(position), holder.mBinding.cases);
        return holder.mView;
    }

    private void addCases(String caseName, ViewGroup viewGroup) {
        // Removing first keeps a recycled card from piling up rows; a missing or empty list leaves
        // the card without rows.
        viewGroup.removeAllViews();
        ArrayList<FindCaseResponse> list = mCases.get(caseName);
        if (null == list || list.size() < 1) return;
        ViewGroup holder = (ViewGroup) mInflater
                .inflate(R.layout.card_item_holder, viewGroup, false);
        setCases(holder, list, viewGroup);
        viewGroup.addView(holder);
    }

    private void setCases(ViewGroup holder, ArrayList<FindCaseResponse> list, ViewGroup viewGroup) {
        // Compared by identity, so only the final element hides its separator.
        FindCaseResponse last = list.get(list.size() - 1);
        for (final FindCaseResponse customerCase : list) {
            FindCaseCardItemBinding binding = DataBindingUtil.inflate(mInflater,
                    R.layout.find_case_card_item, viewGroup, false);
            final View view = binding.getRoot();
            binding.setCustomerCase(customerCase);
            if (last == customerCase) {
                binding.separator.setVisibility(View.GONE);
            }
            final ImageButton followCase = binding.followCase;
            final RelativeLayout mProgressLayout = binding.circularProgress;
            // Downloaded is checked before queued, so a case flagged as both shows as downloaded.
            if (customerCase.isDownloaded()) {
                setDownloadedCaseView(customerCase, view, mProgressLayout, followCase);
            } else if (customerCase.isQueued()) {
                setProgress(customerCase, binding, mProgressLayout, followCase);
            } else {
                setCardItemListener(view, customerCase, mProgressLayout, followCase);
            }

            holder.addView(view);
        }
    }


    private void setDownloadedCaseView(final FindCaseResponse customerCase, final View view,
                                          final RelativeLayout mProgressLayout,
                                          final ImageButton followCase) {
        followCase.setImageResource(R.drawable.ic_case_followed);
        mProgressLayout.setVisibility(View.GONE);
        followCase.setVisibility(View.VISIBLE);
        // setCustomerListItemClick must have been called before a downloaded row is clicked.
        view.setOnClickListener(v -> {
            mActivity.showClickAnimation(view);
            customerListItemClick.ShowCaseDashboard(customerCase);
        });
    }

    private void setProgress(FindCaseResponse customerCase, FindCaseCardItemBinding binding,
                             RelativeLayout mProgressLayout, ImageButton followCase) {
        // Only the row of the case currently reporting progress keeps its bar, and it is seeded
        // with the case's stored progress so a re-rendered row keeps its last value;
        // getTenantCaseId must not be null.
        if (customerCase.getTenantCaseId().equals(mTenantCaseId)) {
            mCustomerCase = customerCase;
            mProgressBar = binding.progress;
            mProgressBar.setProgress(mCustomerCase.getProgress());
        }
        // Every queued row shows the progress area and hides the follow button, whether or not its
        // bar is tracked.
        mProgressLayout.setVisibility(View.VISIBLE);
        followCase.setVisibility(View.GONE);
    }

    private void setCardItemListener(View view, final FindCaseResponse customerCase,
                                     RelativeLayout mProgressLayout, ImageButton followCase) {
        // The row switches to queued only when downloadCase succeeds; the change is made on the
        // views directly, without notifyDataSetChanged.
        view.setOnClickListener(v -> {
            mActivity.showClickAnimation(view);
            ((Button) mActivity.findViewById(R.id.btn_done)).setText(R.string.done);
            if (downloadCase(customerCase)) {
                customerCase.setQueued(true);
                mProgressLayout.setVisibility(View.VISIBLE);
                followCase.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true once the case is handed to the queue manager, and false when offline (toast) or
     * at the limit (dialog). The offline check runs first, so no manager is obtained offline.
     */
    private boolean downloadCase(FindCaseResponse customerCase) {
        if (!NetworkUtils.isNetworkOnline(mActivity)) {
            Toast.makeText(mActivity, R.string.device_is_offline, Toast.LENGTH_SHORT).show();
            return false;
        }

        String pin = mActivity.getPin();
        DownloadCasesQueueManager manager = DownloadCasesQueueManager.getInstance(
                mActivity.getApplicationContext(), mActivity.mPreferences);

        if (manager.isDownloadLimitReached()) {
            showFollowMaximumLimitReachedDialog(mActivity);
            return false;
        }

        manager.addCaseToDownloadQueue(customerCase, pin);
        return true;
    }

    /**
     * A success marks the case downloaded; a failure clears queued so the row becomes clickable
     * again. mProgressBar is cleared so the next setProgress triggers a refresh. The refresh is
     * posted to the UI thread, so this may be called from another thread, and it is skipped once
     * the activity is finishing.
     */
    public void caseDownloaded(String TenantCaseId, String caseName, boolean isDownloaded) {
        ArrayList<FindCaseResponse> list = mCases.get(caseName);
        if (null == list) return;
        for (FindCaseResponse caseResponse : list) {
            if (!TenantCaseId.equals(caseResponse.getTenantCaseId())) continue;
            mProgressBar = null;
            if (isDownloaded) {
                caseResponse.setDownloaded(true);
            } else {
                caseResponse.setQueued(false);
            }
            break;
        }
        if (null != mActivity && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(this::notifyDataSetChanged);
        }
    }

    /**
     * Example: setProgress(10, "A") with no bar records "A" and refreshes, and row A captures its
     * bar showing A's stored progress; a later setProgress(20, "A") sets that bar to 20 and stores
     * 20 on case A so a redraw keeps it.
     */
    public void setProgress(int progress, String caseId) {
        mTenantCaseId = caseId;
        if (null != mProgressBar) {
            mProgressBar.setProgress(progress);
            if (null != mCustomerCase) {
                mCustomerCase.setProgress(progress);
            }
        } else {
            notifyDataSetChanged();
        }
    }

    private void showFollowMaximumLimitReachedDialog(CoreActivity mCoreActivity) {
        final Dialog dialog = new Dialog(mCoreActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.case_limit_dialog);
        final TextView message = (TextView) dialog.findViewById(R.id.limitMessage);
        // 20 is the default passed to Prefs.getCaseLimit, and the result is only displayed here.
        String caseLimit = String.valueOf(Prefs.INSTANCE.getCaseLimit(20L));
        String downloadLimitMessage = composeDownloadLimitMessage(caseLimit);
        message.setText(downloadLimitMessage);
        Button okButton = (Button) dialog.findViewById(R.id.ok);
        okButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // Called after show, once the dialog's window exists.
        Utility.setDialogDisplay(mCoreActivity, dialog);
    }

    /**
     * Fills the format string with the prefix string, the limit and the suffix string, in that
     * order.
     */
    private String composeDownloadLimitMessage(String caseLimit) {
        Resources resources = mActivity.getApplicationContext().getResources();
        return resources.getString(R.string.format_download_queue_limit_message,
                resources.getString(R.string.case_limit_message_prefix), caseLimit,
                resources.getString(R.string.case_limit_message_suffix));
    }

    public void setCustomerListItemClick(CustomerListItemClick customerListItemClick) {
        this.customerListItemClick = customerListItemClick;
    }

    public interface CustomerListItemClick {
        void ShowCaseDashboard(FindCaseResponse customerCase);
    }

    /**
     * Keeps the card binding and its root together so a recycled view can be rebound through its
     * tag.
     */
    public static class ViewHolder {
        final CustomerCardBinding mBinding;
        final View mView;

        public ViewHolder(CustomerCardBinding binding) {
            mBinding = binding;
            mView = mBinding.getRoot();
        }
    }
}
