/*
 * Dagger module that builds the user details view model from the Application and the shared
 * AnalyticsHelper instance, for field injection into UserDetailsActivity.
 */
package com.syrodex.mobile.ui.userdetails;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class UserDetailsActivityModule {

    @Provides
    UserDetailsViewModel provideUserDetailsActivityModule(Application application) {
        return new UserDetailsViewModel(application, AnalyticsHelper.getInstance());
    }
}
