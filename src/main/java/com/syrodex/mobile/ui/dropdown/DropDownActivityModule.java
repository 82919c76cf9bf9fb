/*
 * Dagger module that builds DropDownViewModel from the Application, together with the
 * AnalyticsHelper and AppPreferences instances returned by their getInstance methods.
 */
package com.syrodex.mobile.ui.dropdown;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class DropDownActivityModule {
    @Provides
    DropDownViewModel provideDropDownActivityModule(Application application) {
        return new DropDownViewModel(application, AnalyticsHelper.getInstance(), AppPreferences.getInstance(application));
    }
}
