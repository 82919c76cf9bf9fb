/*
 * Supplies the notifications screen's two view models: the tab view model scoped to the fragment's
 * activity, so it is shared with that activity, and a new NotificationsViewModel on each request.
 */
package com.syrodex.mobile.ui.tabview.fragment.notifications;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.ui.tabview.TabViewViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationsFragmentModule {

    @Provides
    TabViewViewModel provideTabViewActivityModule(NotificationsFragment fragment) {
        return new ViewModelProvider(fragment.getActivity()).get(TabViewViewModel.class);
    }

    @Provides
    NotificationsViewModel provideNotificationsFragmenModule(Application application) {
        return new NotificationsViewModel(application, AnalyticsHelper.getInstance());
    }
}
