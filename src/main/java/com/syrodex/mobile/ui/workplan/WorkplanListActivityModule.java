/*
 * Dagger module that builds the work plan list view model from the Application and the shared
 * analytics helper instance.
 */
package com.syrodex.mobile.ui.workplan;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkplanListActivityModule {
    @Provides
    WorkplanListViewModel provideWorkPlanListActivityModule(Application application) {
        return new WorkplanListViewModel(application, AnalyticsHelper.getInstance());
    }
}
