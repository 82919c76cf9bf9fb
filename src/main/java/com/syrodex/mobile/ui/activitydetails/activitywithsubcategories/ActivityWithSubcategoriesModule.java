/*
 * Supplies the subcategory screen's view model to the dependency graph. It builds the view model
 * from the injected Application together with the shared analytics helper and preferences
 * singletons.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithsubcategories;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityWithSubcategoriesModule {

    @Provides
    ActivityWithSubcategoriesViewModel provideActivityWithSubcategoriesModule(Application application) {
        return new ActivityWithSubcategoriesViewModel(application, AnalyticsHelper.getInstance(),AppPreferences.getInstance(application));
    }

}
