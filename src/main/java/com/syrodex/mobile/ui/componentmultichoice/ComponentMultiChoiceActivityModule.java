/*
 * Tells Dagger how to build a ComponentMultiChoiceViewModel. Each call creates a new instance from
 * the Application plus the AnalyticsHelper and AppPreferences returned by their getInstance
 * methods.
 */
package com.syrodex.mobile.ui.componentmultichoice;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ComponentMultiChoiceActivityModule {

    @Provides
    ComponentMultiChoiceViewModel provideHelpCenterActivityModule(Application application) {
        return new ComponentMultiChoiceViewModel(application,
                AnalyticsHelper.getInstance(),
                AppPreferences.getInstance(application));
    }
}
