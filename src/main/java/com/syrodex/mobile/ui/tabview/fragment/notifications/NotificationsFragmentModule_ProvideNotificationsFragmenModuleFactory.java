/*
 * Builds NotificationsViewModel through NotificationsFragmentModule, taking the Application from
 * its provider on every get call. The static method works without a factory instance and throws
 * NullPointerException if the module returns null.
 */
package com.syrodex.mobile.ui.tabview.fragment.notifications;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsFragmentModule_ProvideNotificationsFragmenModuleFactory implements Factory<NotificationsViewModel> {
  private final NotificationsFragmentModule module;

  private final Provider<Application> applicationProvider;

  public NotificationsFragmentModule_ProvideNotificationsFragmenModuleFactory(
      NotificationsFragmentModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call asks the module again, so every get yields a new view model.
    return provideNotificationsFragmenModule(module, applicationProvider.get());
  }

  public static NotificationsFragmentModule_ProvideNotificationsFragmenModuleFactory create(
      NotificationsFragmentModule module, Provider<Application> applicationProvider) {
    return new NotificationsFragmentModule_ProvideNotificationsFragmenModuleFactory(module, applicationProvider);
  }

  public static NotificationsViewModel provideNotificationsFragmenModule(
      NotificationsFragmentModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsFragmenModule(application));
  }
}
