/*
 * Dagger factory for the work plan list view model: each get() takes an Application from its
 * provider and asks the module's provides method for a view model.
 */
package com.syrodex.mobile.ui.workplan;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkplanListActivityModule_ProvideWorkPlanListActivityModuleFactory implements Factory<WorkplanListViewModel> {
    private final WorkplanListActivityModule module;

    private final Provider<Application> applicationProvider;

    public WorkplanListActivityModule_ProvideWorkPlanListActivityModuleFactory(WorkplanListActivityModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public WorkplanListViewModel get() {
        // Nothing is cached; because the module builds a new view model each time, every call
        // returns another instance.
        return provideWorkPlanListActivityModule(module, applicationProvider.get());
    }

    public static WorkplanListActivityModule_ProvideWorkPlanListActivityModuleFactory create(WorkplanListActivityModule module, Provider<Application> applicationProvider) {
        return new WorkplanListActivityModule_ProvideWorkPlanListActivityModuleFactory(module, applicationProvider);
    }

    public static WorkplanListViewModel provideWorkPlanListActivityModule(WorkplanListActivityModule instance, Application application) {
        // checkNotNullFromProvides throws if the provides method returns null, so callers always
        // receive a non-null view model.
        return Preconditions.checkNotNullFromProvides(instance.provideWorkPlanListActivityModule(application));
    }
}
