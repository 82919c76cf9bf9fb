/*
 * Dagger factory that delegates to AppModule.provideAnalyticsHelper. It offers an instance get and
 * a static call for callers that already hold the module.
 */
package com.syrodex.mobile.di.module;

import com.syrodex.mobile.database.util.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAnalyticsHelperFactory
    implements Factory<AnalyticsHelper> {
  private final AppModule module;

  public AppModule_ProvideAnalyticsHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHelper get() {
    return provideAnalyticsHelper(module);
  }

  public static AppModule_ProvideAnalyticsHelperFactory create(AppModule module) {
    return new AppModule_ProvideAnalyticsHelperFactory(module);
  }

  /**
   * Throws NullPointerException if the module method returns null, so injection never receives
   * null.
   */
  public static AnalyticsHelper provideAnalyticsHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHelper());
  }
}
