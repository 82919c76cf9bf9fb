/*
 * Dagger module with one provider that builds ActivityWithoutSubcategoriesViewModel from the
 * Application plus the AnalyticsHelper and AppPreferences singletons. The method has no scope
 * annotation, so each call creates a new instance.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Provides;

@dagger.Module
public class ActivityWithoutSubcategoriesModule {

    @Provides
    ActivityWithoutSubcategoriesViewModel provideActivityWithoutSubcategoriesModule(Application application) {
        return new ActivityWithoutSubcategoriesViewModel(application, AnalyticsHelper.getInstance(), AppPreferences.getInstance(application));
    }
}
