/*
 * Dagger module that builds the create-task view model from the application, the shared analytics
 * helper and the app preferences for that application.
 */
package com.syrodex.mobile.ui.createtask;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Provides;

/**
 * A dagger module for the create task screen.
 */

@dagger.Module
public class CreateTaskActivityModule {

    @Provides
    CreateTaskViewModel provideCreateTaskActivityModule(Application application) {
        return new CreateTaskViewModel(application, AnalyticsHelper.getInstance(), AppPreferences.getInstance(application));
    }
}
