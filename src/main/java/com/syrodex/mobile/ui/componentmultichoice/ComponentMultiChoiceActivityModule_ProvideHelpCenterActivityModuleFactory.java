/*
 * Supplies a ComponentMultiChoiceViewModel to Dagger. get() reads the current Application from its
 * provider and passes it, with the stored module, to the module's provides method. The static
 * create method builds the factory, and the static provide method calls the module directly.
 */
package com.syrodex.mobile.ui.componentmultichoice;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentMultiChoiceActivityModule_ProvideHelpCenterActivityModuleFactory
        implements Factory<ComponentMultiChoiceViewModel> {

    private final ComponentMultiChoiceActivityModule module;
    private final Provider<Application> applicationProvider;

    public ComponentMultiChoiceActivityModule_ProvideHelpCenterActivityModuleFactory(ComponentMultiChoiceActivityModule module,
                                                                                     Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Nothing is cached here, so each get() returns whatever the module builds, which is a new
     * ViewModel per call.
     */
    @Override
    public ComponentMultiChoiceViewModel get() {
        return provideHelpCenterActivityModule(module, applicationProvider.get());
    }

    public static ComponentMultiChoiceActivityModule_ProvideHelpCenterActivityModuleFactory
    create(ComponentMultiChoiceActivityModule module, Provider<Application> applicationProvider) {

        return new ComponentMultiChoiceActivityModule_ProvideHelpCenterActivityModuleFactory(module, applicationProvider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if the module returns null. Injection
     * then fails at once instead of leaving the activity with a null ViewModel.
     */
    public static ComponentMultiChoiceViewModel provideHelpCenterActivityModule(
            ComponentMultiChoiceActivityModule instance, Application application) {

        return Preconditions.checkNotNullFromProvides(
                instance.provideHelpCenterActivityModule(application));
    }
}
