/*
 * Dagger factory for RemoteConfigManager that forwards each get to
 * AppModule.providesFirebaseRemoteConfigManager. It keeps no state except the module, so every
 * call asks the module again.
 */
package com.syrodex.mobile.di.module;

import com.syrodex.mobile.database.remoteConfig.RemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseRemoteConfigManagerFactory
    implements Factory<RemoteConfigManager> {
  private final AppModule module;

  public AppModule_ProvidesFirebaseRemoteConfigManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigManager get() {
    return providesFirebaseRemoteConfigManager(module);
  }

  public static AppModule_ProvidesFirebaseRemoteConfigManagerFactory create(
      AppModule module) {
    return new AppModule_ProvidesFirebaseRemoteConfigManagerFactory(module);
  }

  /**
   * Rejects a null result with NullPointerException, so a missing instance fails at injection
   * rather than at first use.
   */
  public static RemoteConfigManager providesFirebaseRemoteConfigManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfigManager());
  }
}
