/*
 * Dagger module that builds the screen's view-model from the Application, the AnalyticsHelper
 * singleton and the AppPreferences instance for that application.
 */
package com.syrodex.mobile.ui.casesubmittedformslist;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class CaseSubmittedFormsListActivityModule {

    /**
     * Not scoped, so each call creates a new view-model.
     */
    @Provides
    CaseSubmittedFormsListViewModel provideCaseSubmittedFormsListActivityModule(Application application) {

        return new CaseSubmittedFormsListViewModel(application,
                AnalyticsHelper.getInstance(),
                AppPreferences.getInstance(application));
    }

}
