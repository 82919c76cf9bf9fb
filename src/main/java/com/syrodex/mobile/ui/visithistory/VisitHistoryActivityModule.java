/*
 * Dagger module that provides VisitHistoryViewModel, built from the application and the
 * AnalyticsHelper singleton. Each time it is requested, it builds a new view model.
 */
package com.syrodex.mobile.ui.visithistory;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

/**
 * Get visit history model.
 */

@Module
public class VisitHistoryActivityModule {

    @Provides
    VisitHistoryViewModel provideVisitHistoryActivityModule(Application mApplication) {
        return new VisitHistoryViewModel(mApplication, AnalyticsHelper.getInstance());
    }
}
