/*
 * Supplies UpcomingTasksViewModel for injection, building it from the Application together with
 * the AnalyticsHelper and AppPreferences instances obtained from that same application.
 */
package com.syrodex.mobile.ui.upcomingtasks;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class UpcomingTasksActivityModule {

    @Provides
    UpcomingTasksViewModel provideUpcomingTasksActivityModule(Application application) {
        return new UpcomingTasksViewModel(application,AnalyticsHelper.getInstance(application),AppPreferences.getInstance(application));
    }
}
