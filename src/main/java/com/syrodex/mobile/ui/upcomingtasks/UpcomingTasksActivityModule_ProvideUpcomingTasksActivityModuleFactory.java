/*
 * Wraps UpcomingTasksActivityModule as a Factory. Each get call reads the Application from its
 * provider and asks the module for a view model. create builds the factory. provideInstance and
 * proxyProvideUpcomingTasksActivityModule are static steps on the same path, which can be called
 * without a factory instance.
 */
package com.syrodex.mobile.ui.upcomingtasks;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpcomingTasksActivityModule_ProvideUpcomingTasksActivityModuleFactory implements Factory<UpcomingTasksViewModel> {
    private final UpcomingTasksActivityModule module;

    private final Provider<Application> applicationProvider;

    public UpcomingTasksActivityModule_ProvideUpcomingTasksActivityModuleFactory(UpcomingTasksActivityModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UpcomingTasksViewModel get() {
        // Nothing is cached here, so each call returns whatever the module builds, which is a new
        // view model every time.
        return provideInstance(this.module, this.applicationProvider);
    }

    public static UpcomingTasksViewModel provideInstance(UpcomingTasksActivityModule module, Provider<Application> applicationProvider) {
        return proxyProvideUpcomingTasksActivityModule(module, applicationProvider.get());
    }

    public static UpcomingTasksActivityModule_ProvideUpcomingTasksActivityModuleFactory create(UpcomingTasksActivityModule module, Provider<Application> applicationProvider) {
        return new UpcomingTasksActivityModule_ProvideUpcomingTasksActivityModuleFactory(module, applicationProvider);
    }

    public static UpcomingTasksViewModel proxyProvideUpcomingTasksActivityModule(UpcomingTasksActivityModule instance, Application application) {
        // A null result from the module throws with this message instead of being handed out.
        return Preconditions.checkNotNull(instance.provideUpcomingTasksActivityModule(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}
