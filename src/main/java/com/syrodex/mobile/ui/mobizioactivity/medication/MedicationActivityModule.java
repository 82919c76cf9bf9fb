/*
 * Dagger module that supplies MedicationViewModel, built from the Application and the shared
 * AnalyticsHelper instance.
 */
package com.syrodex.mobile.ui.mobizioactivity.medication;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class MedicationActivityModule {

    @Provides
    MedicationViewModel provideMedicationActivityModule(Application application) {
        return new MedicationViewModel(application, AnalyticsHelper.getInstance());
    }
}
