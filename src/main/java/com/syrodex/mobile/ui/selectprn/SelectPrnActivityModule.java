/*
 * Dagger module that builds SelectPrnViewModel from the injected Application and the
 * AnalyticsHelper singleton.
 */
package com.syrodex.mobile.ui.selectprn;

import android.app.Application;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectPrnActivityModule {

    @Provides
    SelectPrnViewModel provideSelectPrnActivityModule(Application prApplication) {
        return new SelectPrnViewModel(prApplication, AnalyticsHelper.getInstance());
    }
}
