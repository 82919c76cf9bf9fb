/*
 * Dagger module that builds CustomerActivitiesViewModel from the Application. It pairs the
 * Application with the AnalyticsHelper singleton and that application's AppPreferences instance.
 */
package com.syrodex.mobile.ui.activitylist;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.ui.activitylist.customeractivities.CustomerActivitiesViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerActivitiesModule {
    @Provides
    CustomerActivitiesViewModel provideAddNoteActivityModule(Application application)
    {
        return new CustomerActivitiesViewModel(application, AnalyticsHelper.getInstance(), AppPreferences.getInstance(application));
    }
}
