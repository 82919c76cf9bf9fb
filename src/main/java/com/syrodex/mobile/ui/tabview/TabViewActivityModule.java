/*
 * Gives Dagger a new TabViewViewModel each time one is requested, built from the Application and
 * AnalyticsHelper.getInstance().
 */
package com.syrodex.mobile.ui.tabview;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class TabViewActivityModule {

    @Provides
    TabViewViewModel provideTabViewActivityModule(Application application ){
        return  new TabViewViewModel( application, AnalyticsHelper.getInstance());
    }
}
