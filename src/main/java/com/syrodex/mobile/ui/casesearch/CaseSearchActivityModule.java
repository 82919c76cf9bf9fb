/*
 * Supplies the case search view model to the injector, building it from the Application together
 * with the AnalyticsHelper and AppPreferences singletons.
 */
package com.syrodex.mobile.ui.casesearch;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Provides;

@dagger.Module
public class CaseSearchActivityModule {
    @Provides
    CaseSearchViewModel provideCaseSearchActivityModule(Application application) {

        return new CaseSearchViewModel(
                application,
                AnalyticsHelper.getInstance(),
                AppPreferences.getInstance(application));
    }
}
