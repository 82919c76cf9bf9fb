/*
 * Supplies the case dashboard view model to the dependency graph, built from the application, the
 * shared analytics helper and that application's preferences.
 */
package com.syrodex.mobile.ui.casedashboard;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class CaseDashboardModule {

    @Provides
    CaseDashboardViewModel provideCaseDashboardModule(Application app) {
        return new CaseDashboardViewModel(app, AnalyticsHelper.getInstance(), AppPreferences.getInstance(app));
    }
}
