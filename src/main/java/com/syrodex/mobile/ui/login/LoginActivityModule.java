/*
 * Dagger module that builds LoginViewModel from the Application plus the AnalyticsHelper and
 * RemoteConfigManager instances, making a new view model on each call.
 */
package com.syrodex.mobile.ui.login;

import android.app.Application;

import com.syrodex.mobile.database.remoteConfig.RemoteConfigManager;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Provides;

@dagger.Module
public class LoginActivityModule {

    @Provides
    LoginViewModel provideLoginViewModel(Application application) {
        return new LoginViewModel(application, AnalyticsHelper.getInstance(), RemoteConfigManager.getInstance());
    }
}
