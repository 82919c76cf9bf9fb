/*
 * Supplies CaseFeedViewModel for injection, built from the Application plus the AnalyticsHelper
 * and AppPreferences returned by their static getInstance methods.
 */
package com.syrodex.mobile.ui.casefeed;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class CaseFeedActivityModule {

    @Provides
    CaseFeedViewModel provideCaseFeedActivityModule(Application application) {
        return new CaseFeedViewModel(application, AnalyticsHelper.getInstance(),
                AppPreferences.getInstance(application));
    }
}
