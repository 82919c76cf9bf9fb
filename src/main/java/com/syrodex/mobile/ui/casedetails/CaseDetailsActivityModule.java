/*
 * Provides the ViewModel from the Application plus AnalyticsHelper and AppPreferences instances
 * from their getInstance methods. Being unscoped, each request builds a new ViewModel.
 */
package com.syrodex.mobile.ui.casedetails;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class CaseDetailsActivityModule {

    @Provides
    CaseDetailsViewModel provideCaseDetailsActivityModule(Application application) {
        return new CaseDetailsViewModel(application, AnalyticsHelper.getInstance(), AppPreferences.getInstance(application));
    }
}
