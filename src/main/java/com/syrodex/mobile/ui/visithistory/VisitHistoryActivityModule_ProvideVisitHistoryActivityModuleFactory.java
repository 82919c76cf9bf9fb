/*
 * Dagger factory for VisitHistoryViewModel. On each get() it pulls the Application from its
 * provider and passes it to the module's provide method. The result is checked for null, so a
 * module that returns null fails at once instead of injecting null.
 */
package com.syrodex.mobile.ui.visithistory;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitHistoryActivityModule_ProvideVisitHistoryActivityModuleFactory implements Factory<VisitHistoryViewModel> {
  private final VisitHistoryActivityModule module;

  private final Provider<Application> pApplicationProvider;

  public VisitHistoryActivityModule_ProvideVisitHistoryActivityModuleFactory(
      VisitHistoryActivityModule module, Provider<Application> pApplicationProvider) {
    this.module = module;
    this.pApplicationProvider = pApplicationProvider;
  }

  @Override
  public VisitHistoryViewModel get() {
    // The application is resolved lazily, on every call, rather than once when the factory is
    // built.
    return provideVisitHistoryActivityModule(module, pApplicationProvider.get());
  }

  public static VisitHistoryActivityModule_ProvideVisitHistoryActivityModuleFactory create(
      VisitHistoryActivityModule module, Provider<Application> pApplicationProvider) {
    return new VisitHistoryActivityModule_ProvideVisitHistoryActivityModuleFactory(module, pApplicationProvider);
  }

  public static VisitHistoryViewModel provideVisitHistoryActivityModule(
      VisitHistoryActivityModule instance, Application pApplication) {
    // The non-null check rejects a null return from the module's provides method.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitHistoryActivityModule(pApplication));
  }
}
