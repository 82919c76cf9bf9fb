/*
 * Dagger module that builds the use-app view model from the Application and the shared
 * AnalyticsHelper instance, so the activity can take it by field injection.
 */
package com.syrodex.mobile.ui.useapp;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class UseAppActivityModule {

    @Provides
    UseAppViewModel provideUseAppActivityModule(Application application) {
        return new UseAppViewModel(application, AnalyticsHelper.getInstance());
    }
}
