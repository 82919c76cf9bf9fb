/*
 * Dagger module that builds the screen's view model from the Application, passing in the shared
 * AnalyticsHelper instance and the AppPreferences instance for that application.
 */
package com.syrodex.mobile.ui.customercasedetails;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class CustomerCaseDetailsModule {


    @Provides
    CustomerCaseDetailsViewModel provideCustomerCaseDetailsActivityModule(Application application) {
        return new CustomerCaseDetailsViewModel(application, AnalyticsHelper.getInstance(), AppPreferences.getInstance(application));
    }
}
