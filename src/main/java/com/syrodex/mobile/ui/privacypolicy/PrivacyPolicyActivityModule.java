/*
 * Dagger module that builds a new privacy policy view model from the Application and the shared
 * AnalyticsHelper on each call.
 */
package com.syrodex.mobile.ui.privacypolicy;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Provides;

@dagger.Module
public class PrivacyPolicyActivityModule {

    @Provides
    PrivacyPolicyViewModel providePrivacyPolicyActivityModule(Application application) {
        return new PrivacyPolicyViewModel(application, AnalyticsHelper.getInstance());
    }
}
