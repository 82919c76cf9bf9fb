/*
 * Tells Dagger to build HelpCenterViewModel from the Application plus
 * AnalyticsHelper.getInstance(), making a new one on each call.
 */
package com.syrodex.mobile.ui.helpcenter;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Provides;

@dagger.Module
public class HelpCenterActivityModule {

    @Provides
    HelpCenterViewModel provideHelpCenterActivityModule(Application application) {
        return new HelpCenterViewModel(application,AnalyticsHelper.getInstance());
    }
}
