/*
 * Dagger module that builds the dropdown screen's view model from the Application, the shared
 * analytics helper and the app's preference instance.
 */
package com.syrodex.mobile.ui.componentdropdown;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ComponentDropDownActivityModule {

    @Provides
    ComponentDropDownViewModel provideDropDownActivityModule(Application application) {
        return new ComponentDropDownViewModel(application, AnalyticsHelper.getInstance(), AppPreferences.getInstance(application));
    }
}
