/*
 * Dagger module that builds AddNoteViewModel from the Application, using the shared
 * AnalyticsHelper and the application's AppPreferences, so the view model creates its own
 * TasksDataRepository.
 */
package com.syrodex.mobile.ui.addnote;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class AddNoteActivityModule {
    @Provides
    AddNoteViewModel provideAddNoteActivityModule(Application application) {
        return new AddNoteViewModel(application, AnalyticsHelper.getInstance(),
                AppPreferences.getInstance(application));
    }
}
