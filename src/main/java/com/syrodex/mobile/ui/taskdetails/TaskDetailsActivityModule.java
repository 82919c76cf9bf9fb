/*
 * Supplies the task details view model for injection, built from the Application and the shared
 * AnalyticsHelper instance.
 */
package com.syrodex.mobile.ui.taskdetails;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskDetailsActivityModule {

    @Provides
    TaskDetailsViewModel provideTaskDetailsViewModel(Application application) {
        return new TaskDetailsViewModel(application, AnalyticsHelper.getInstance());
    }
}
