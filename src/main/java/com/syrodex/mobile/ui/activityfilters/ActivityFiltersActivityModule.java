/*
 * Supplies the filter screen's view model to the dependency graph, built from the injected
 * Application plus the shared analytics and preferences singletons.
 */
package com.syrodex.mobile.ui.activityfilters;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityFiltersActivityModule {

    @Provides
    ActivityFiltersViewModel provideFilterActivityModule(Application application) {
        return new ActivityFiltersViewModel(application, AnalyticsHelper.getInstance(),AppPreferences.getInstance(application));
    }

}
