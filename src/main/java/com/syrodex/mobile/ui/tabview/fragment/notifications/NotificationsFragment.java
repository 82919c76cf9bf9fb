/*
 * Shows notifications grouped under headers in an expandable list. A load runs when the activity
 * is created and whenever the tab view model emits the NOTIFICATIONS event, and each load clears
 * the badge and asks the view model to query in the background. The resulting map arrives through
 * LiveData observed with the view's lifecycle, is copied into the fragment's own map and key list,
 * and is handed to the adapter. The host activity must be a TabViewActivity, since it is cast to
 * one throughout.
 */
package com.syrodex.mobile.ui.tabview.fragment.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.syrodex.mobile.R;
import com.syrodex.mobile.adapters.NotificationListAdapter;
import com.syrodex.mobile.core.api.helpers.SyncWorker;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.repository.manager.SyncNotificationManager;
import com.syrodex.mobile.database.room.model.NotificationsWithProgress;
import com.syrodex.mobile.database.room.views.NotificationView;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.databinding.NotificationListNBinding;
import com.syrodex.mobile.ui.tabview.TabViewActivity;
import com.syrodex.mobile.ui.tabview.TabViewViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationsFragment extends Fragment implements NotificationsNavigator {

    /**
     * Both collections are final and refilled in place by showNotifications, so the adapter always
     * receives these same two objects; mNotiList starts empty because the map is still empty when
     * the list is built.
     */
    private final HashMap<NotificationsWithProgress, List<NotificationView>> mHashMap = new HashMap<>();
    private final List<NotificationsWithProgress> mNotiList = new ArrayList<>(mHashMap.keySet());

    private ExpandableListView mExpListView;
    private NotificationsViewModel mNotificationsViewModel;
    private NotificationListAdapter lAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            final TabViewViewModel mTabViewViewModel = ((TabViewActivity) getActivity()).getViewModel();
            // A new view model is built for each fragment instance, and onCreateView uses it, so
            // onCreate must run first.
            mNotificationsViewModel = new NotificationsViewModel(getActivity().getApplication(), AnalyticsHelper.getInstance());

            if (SyncHelper.getInstance().isSyncing())
                ((TabViewActivity) getActivity()).showLoading();

            // Observed with the fragment, not its view, as lifecycle owner.
            mTabViewViewModel.getEvent().observe(this, this::performEventAction);
        }
    }

    /**
     * Any event dismisses the loading indicator, but only NOTIFICATIONS starts a reload.
     */
    private void performEventAction(Integer event) {
        if (getActivity() != null) {
            ((TabViewActivity) getActivity()).dismissLoading();
        }
        if (event != null && event == NotificationsViewModel.NOTIFICATIONS) {
            getNotifications();
        }
    }

    private void getNotifications() {
        if (getActivity() != null) {
            resetBadge();
            mNotificationsViewModel.retrieveNotifications();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        NotificationListNBinding binding = DataBindingUtil.inflate(inflater, R.layout.notification_list_n, container, false);
        binding.setViewmodel(mNotificationsViewModel);
        mNotificationsViewModel.setNavigator(this);
        View root = binding.getRoot();
        mExpListView = root.findViewById(R.id.lvExp);
        initList();
        // Tied to the view lifecycle, so this observer is removed before onDestroyView clears
        // lAdapter; null maps are skipped.
        mNotificationsViewModel.getHashMap().observe(getViewLifecycleOwner(), notificationsWithProgressListHashMap -> {
            if (getActivity() != null && notificationsWithProgressListHashMap != null) {
                ((TabViewActivity) getActivity()).dismissLoading();
                showNotifications(notificationsWithProgressListHashMap);
            }
        });
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load, run once the view and its observer exist.
        getNotifications();
    }


    private void resetBadge() {
        // Hides the activity's badge view, which must exist in the activity layout.
        SyncWorker.resetBadgeCount();
        if (getActivity() != null)
            getActivity().findViewById(R.id.badge).setVisibility(View.GONE);
    }

    private void showNotifications(HashMap<NotificationsWithProgress, List<NotificationView>> notiMap) {
        mHashMap.clear();
        mHashMap.putAll(notiMap);
        mNotiList.clear();
        mNotiList.addAll(notiMap.keySet());

        // Key order comes from the HashMap, which defines no order, and only the first key in that
        // order receives the current sync progress.
        if (mNotiList.size() > 0)
            mNotiList.get(0).progress = SyncNotificationManager.getInstance().getProgress();

        lAdapter.setNewItems(mNotiList, mHashMap);
    }

    private void initList() {
        lAdapter = new NotificationListAdapter();
        mExpListView.setAdapter(lAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references; initList makes a new adapter when the view is created again.
        mExpListView = null;
        lAdapter = null;
    }
}
