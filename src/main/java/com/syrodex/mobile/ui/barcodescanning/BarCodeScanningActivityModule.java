/*
 * Dagger module that builds a new barcode scanning view model on each call, from the Application,
 * AnalyticsHelper.getInstance() and AppPreferences.getInstance(application).
 */
package com.syrodex.mobile.ui.barcodescanning;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class BarCodeScanningActivityModule {

    @Provides
    BarCodeScanningViewModel provideBarCodeScanningActivityModule(Application application) {
        return new BarCodeScanningViewModel(application,
                AnalyticsHelper.getInstance(), AppPreferences.getInstance(application));
    }
}
