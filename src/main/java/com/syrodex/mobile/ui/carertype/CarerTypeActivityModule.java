/*
 * Dagger module that builds a new carer type view model on each call, from the Application,
 * AnalyticsHelper.getInstance() and AppPreferences.getInstance(application).
 */
package com.syrodex.mobile.ui.carertype;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class CarerTypeActivityModule {

    @Provides
    CarerTypeViewModel provideCarerTypeActivityModule(Application application) {
        return new CarerTypeViewModel(application,
                AnalyticsHelper.getInstance(), AppPreferences.getInstance(application));
    }
}
