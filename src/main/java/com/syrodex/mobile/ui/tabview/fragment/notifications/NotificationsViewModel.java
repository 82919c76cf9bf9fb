/*
 * Loads notifications grouped by header from the database off the main thread and publishes the
 * resulting map for NotificationsFragment to display.
 */
package com.syrodex.mobile.ui.tabview.fragment.notifications;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.core.repository.SingleLiveEvent;
import com.syrodex.mobile.core.repository.notifications.NotificationsDataRepository;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.model.NotificationsWithProgress;
import com.syrodex.mobile.database.room.views.NotificationView;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import java.util.HashMap;
import java.util.List;

public class NotificationsViewModel extends BaseAndroidViewModel<NotificationsNavigator> {

    /**
     * Event code that the fragment compares with TabViewViewModel events to decide when to reload.
     */
    public static final int NOTIFICATIONS = 84;
    private static final String TAG = "NotificationsViewModel";

    private final MutableLiveData<HashMap<NotificationsWithProgress, List<NotificationView>>> mHashMap = new SingleLiveEvent<>();

    NotificationsViewModel(@NonNull Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);

    }

    MutableLiveData<HashMap<NotificationsWithProgress, List<NotificationView>>> getHashMap() {
        return mHashMap;
    }

    void retrieveNotifications() {
        // The repository query runs on the shared database read executor, so postValue hands the
        // result to the main thread; the tenant preferences are read at the moment the task runs.
        DatabaseClient.databaseExecutorRead.execute(() -> mHashMap.postValue(new NotificationsDataRepository().getNotificationData(TenantPreferenceHelper.getInstance().getTenantPreferences())));
    }
}
