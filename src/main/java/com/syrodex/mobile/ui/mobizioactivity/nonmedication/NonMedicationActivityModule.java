/*
 * Dagger module that builds the NonMedicationViewModel from the application and
 * AnalyticsHelper.getInstance() for injection into NonMedicationActivity.
 */
package com.syrodex.mobile.ui.mobizioactivity.nonmedication;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class NonMedicationActivityModule {

    @Provides
    NonMedicationViewModel provideNonMedicationActivityModule(Application application) {
        return new NonMedicationViewModel(application, AnalyticsHelper.getInstance());
    }

}
