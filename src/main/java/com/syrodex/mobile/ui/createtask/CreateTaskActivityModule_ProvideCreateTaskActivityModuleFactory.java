/*
 * Dagger factory that supplies a create-task view model by passing the application from its
 * provider into the module's provides method.
 */
package com.syrodex.mobile.ui.createtask;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateTaskActivityModule_ProvideCreateTaskActivityModuleFactory implements Factory<CreateTaskViewModel> {
  private final CreateTaskActivityModule module;

  private final Provider<Application> applicationProvider;

  public CreateTaskActivityModule_ProvideCreateTaskActivityModuleFactory(
      CreateTaskActivityModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateTaskViewModel get() {
    // Each call asks the module again, and the module constructs a new view model every time.
    return provideCreateTaskActivityModule(module, applicationProvider.get());
  }

  public static CreateTaskActivityModule_ProvideCreateTaskActivityModuleFactory create(
      CreateTaskActivityModule module, Provider<Application> applicationProvider) {
    return new CreateTaskActivityModule_ProvideCreateTaskActivityModuleFactory(
        module, applicationProvider);
  }

  public static CreateTaskViewModel provideCreateTaskActivityModule(
      CreateTaskActivityModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideCreateTaskActivityModule(application));
  }
}
