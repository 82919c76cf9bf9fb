/*
 * Supplies a ComponentEditableViewModel to Dagger by calling the module's provides method each
 * time get() runs. It passes the Application taken from the provider at that moment. The static
 * create method builds the factory, and the static provide method calls the module directly
 * without a factory instance.
 */
package com.syrodex.mobile.ui.componenteditable;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentEditableActivityModule_ProvideComponentEditableActivityModuleFactory
        implements Factory<ComponentEditableViewModel> {

    private final ComponentEditableActivityModule module;
    private final Provider<Application> applicationProvider;

    public ComponentEditableActivityModule_ProvideComponentEditableActivityModuleFactory(ComponentEditableActivityModule module,
                                                                                         Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Each call reads the Application from the provider again and asks the module again, because
     * this factory keeps no cached ViewModel.
     */
    @Override
    public ComponentEditableViewModel get() {
        return provideComponentEditableActivityModule(module, applicationProvider.get());
    }

    public static ComponentEditableActivityModule_ProvideComponentEditableActivityModuleFactory
    create(ComponentEditableActivityModule module, Provider<Application> applicationProvider) {

        return new ComponentEditableActivityModule_ProvideComponentEditableActivityModuleFactory(module, applicationProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
     * ViewModel never reaches the injected field.
     */
    public static ComponentEditableViewModel provideComponentEditableActivityModule(
            ComponentEditableActivityModule instance, Application application) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideComponentEditableActivityModule(application));
    }
}
