/*
 * Dagger module that builds FAQViewModel with the shared analytics helper and the preferences tied
 * to the given Application.
 */
package com.syrodex.mobile.ui.faq;

import android.app.Application;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class FAQActivityModule {
  @Provides
  FAQViewModel provideFAQActivityModule(Application application) {
    return new FAQViewModel(application, AnalyticsHelper.getInstance(),
        AppPreferences.getInstance(application));
  }
}
