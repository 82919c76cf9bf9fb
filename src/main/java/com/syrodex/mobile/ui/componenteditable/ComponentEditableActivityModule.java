/*
 * Dagger module that builds the component editor's view model from the application, the shared
 * analytics helper and the application preferences.
 */
package com.syrodex.mobile.ui.componenteditable;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ComponentEditableActivityModule {

    /**
     * Carries no scope annotation, so a new view model is built each time one is provided.
     */
    @Provides
    ComponentEditableViewModel provideComponentEditableActivityModule(Application application){
        return new ComponentEditableViewModel(application,
                AnalyticsHelper.getInstance(),
                AppPreferences.getInstance(application));
    }
}
