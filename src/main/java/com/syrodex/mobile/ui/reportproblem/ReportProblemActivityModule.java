/*
 * Dagger module that builds the report-problem view model from the Application and the shared
 * AnalyticsHelper instance.
 */
package com.syrodex.mobile.ui.reportproblem;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportProblemActivityModule {

    @Provides
    ReportProblemViewModel provideReportProblemActivityModule(Application application) {
        return new ReportProblemViewModel(application, AnalyticsHelper.getInstance());
    }
}
