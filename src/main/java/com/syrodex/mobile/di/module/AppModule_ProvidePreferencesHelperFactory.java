/*
 * Dagger factory for AppPreferences. Each get resolves a Context from the provider and passes it
 * with the module to providePreferencesHelper. No caching happens here, so every get call runs the
 * module method again.
 */
package com.syrodex.mobile.di.module;

import android.content.Context;

import com.syrodex.mobile.database.preference.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory
    implements Factory<AppPreferences> {
  private final AppModule module;

  /**
   * The Context is resolved inside get, not at construction, so creating this factory does not
   * create the Context.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferencesHelperFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return providePreferencesHelper(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferencesHelperFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, contextProvider);
  }

  /**
   * A null return from the module method becomes a NullPointerException here.
   */
  public static AppPreferences providePreferencesHelper(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesHelper(context));
  }
}
