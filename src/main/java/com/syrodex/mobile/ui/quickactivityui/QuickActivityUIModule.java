/*
 * Dagger module that builds the quick-activity view model from the Application and the shared
 * AnalyticsHelper instance.
 */
package com.syrodex.mobile.ui.quickactivityui;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class QuickActivityUIModule {

    @Provides
    QuickActivityUIViewModel provideQuickActivityUIModule(Application application) {
        return new QuickActivityUIViewModel(application, AnalyticsHelper.getInstance());
    }
}
