/*
 * Gives Dagger a new SplashViewModel each time one is requested, built from the Application and
 * AnalyticsHelper.getInstance().
 */
package com.syrodex.mobile.ui.splash;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    @Provides
    SplashViewModel provideSplashViewModel(Application application ) {

        return new SplashViewModel( application, AnalyticsHelper.getInstance());
    }
}
