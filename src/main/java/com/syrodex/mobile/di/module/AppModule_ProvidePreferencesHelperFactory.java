package com.syrodex.mobile.di.module;

import com.syrodex.mobile.database.preference.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferencesHelperFactory
    implements Factory<AppPreferences> {
  private final AppModule module;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    // Each call delegates to the module. Reuse comes from the @Singleton scope held by the
    // component.
    return providePreferencesHelper(module);
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module) {
    return new AppModule_ProvidePreferencesHelperFactory(module);
  }

  public static AppPreferences providePreferencesHelper(AppModule instance) {
    // Throws NullPointerException if AppPreferences.getInstance yields null, because the binding
    // is not @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper());
  }
}
