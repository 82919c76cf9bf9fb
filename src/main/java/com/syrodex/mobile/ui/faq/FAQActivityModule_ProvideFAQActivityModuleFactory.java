/*
 * Dagger factory for FAQViewModel that passes the Application from its provider to
 * FAQActivityModule's provides method. get() and the static helper follow the same path, so the
 * view model is always built by the module.
 */
package com.syrodex.mobile.ui.faq;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FAQActivityModule_ProvideFAQActivityModuleFactory implements Factory<FAQViewModel> {
  private final FAQActivityModule module;

  private final Provider<Application> applicationProvider;

  public FAQActivityModule_ProvideFAQActivityModuleFactory(FAQActivityModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FAQViewModel get() {
    // The Application is fetched again on each call, and the module method runs each time with no
    // caching here.
    return provideFAQActivityModule(module, applicationProvider.get());
  }

  public static FAQActivityModule_ProvideFAQActivityModuleFactory create(FAQActivityModule module,
      Provider<Application> applicationProvider) {
    return new FAQActivityModule_ProvideFAQActivityModuleFactory(module, applicationProvider);
  }

  public static FAQViewModel provideFAQActivityModule(FAQActivityModule instance,
      Application application) {
    // A null from the module fails here at once, instead of reaching the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideFAQActivityModule(application));
  }
}
