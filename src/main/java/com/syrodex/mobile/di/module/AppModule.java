/*
 * Supplies app-wide objects. It exposes the bound Application as Context, and it gets preferences,
 * analytics and remote config objects from their getInstance methods.
 */
package com.syrodex.mobile.di.module;

import android.app.Application;
import android.content.Context;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.remoteConfig.RemoteConfigManager;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    /**
     * This field is set only as a side effect of provideContext, so it stays null until Dagger
     * first requests Context.
     */
    Context context;

    /**
     * Singleton scope runs this method once per component, so every Context consumer gets the same
     * Application.
     */
    @Singleton
    @Provides
    Context provideContext(Application application) {
        this.context=application;
        return application;
    }

    @Provides
    @Singleton
    AppPreferences providePreferencesHelper(Context context) {
        return AppPreferences.getInstance(context);
    }

    /**
     * This binding is unscoped, so getInstance runs again on every request, as it does for the
     * remote config binding below.
     */
    @Provides
    AnalyticsHelper provideAnalyticsHelper() {
        return AnalyticsHelper.getInstance();
    }

    @Provides
    RemoteConfigManager providesFirebaseRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }



}
