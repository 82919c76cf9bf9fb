/*
 * Tells the injector how to build SettingsViewModel: from the Application plus the shared
 * AnalyticsHelper instance, with a new view model on each call.
 */
package com.syrodex.mobile.ui.settings;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsActivityModule {


    @Provides
    SettingsViewModel provideSettingsActivityModule(Application application) {
        return new SettingsViewModel(application, AnalyticsHelper.getInstance());
    }


}
