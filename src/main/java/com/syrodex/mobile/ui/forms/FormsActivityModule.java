/*
 * Supplies FormsViewModel for injection, built from the Application, the AnalyticsHelper instance
 * and the AppPreferences for that context.
 */
package com.syrodex.mobile.ui.forms;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class FormsActivityModule {
    @Provides
    FormsViewModel provideHelpCenterActivityModule(Application context) {
        return new FormsViewModel(context, AnalyticsHelper.getInstance(), AppPreferences.getInstance(context));
    }
}
