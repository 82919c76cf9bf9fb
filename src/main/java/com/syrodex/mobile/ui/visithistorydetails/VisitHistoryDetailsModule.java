/*
 * Dagger module that builds the details view model from the Application and the shared
 * AnalyticsHelper instance.
 */
package com.syrodex.mobile.ui.visithistorydetails;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class VisitHistoryDetailsModule {

    @Provides
    VisitHistoryDetailsViewModel provideVisitHistoryDetailsModule(Application application) {
        return new VisitHistoryDetailsViewModel(application, AnalyticsHelper.getInstance());
    }
}
