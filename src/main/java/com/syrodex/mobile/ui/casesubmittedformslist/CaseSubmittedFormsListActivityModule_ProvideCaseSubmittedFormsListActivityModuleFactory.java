/*
 * Dagger factory that resolves the Application from its provider on each get. It passes the
 * Application to the module's provides method and checks the result is non-null.
 */
package com.syrodex.mobile.ui.casesubmittedformslist;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory providing the view-model from
 * com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivityModule.
 */
public final class CaseSubmittedFormsListActivityModule_ProvideCaseSubmittedFormsListActivityModuleFactory
        implements Factory<CaseSubmittedFormsListViewModel> {

    private final CaseSubmittedFormsListActivityModule module;
    private final Provider<Application> applicationProvider;

    public CaseSubmittedFormsListActivityModule_ProvideCaseSubmittedFormsListActivityModuleFactory(
            CaseSubmittedFormsListActivityModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CaseSubmittedFormsListViewModel get() {
        // Each call yields a new view-model, because the module constructs one per call.
        return provideCaseSubmittedFormsListActivityModule(module, applicationProvider.get());
    }

    /**
     * Static creation entry point. It only stores the module and the provider, so nothing is
     * resolved until get is called.
     */
    public static CaseSubmittedFormsListActivityModule_ProvideCaseSubmittedFormsListActivityModuleFactory
    create(CaseSubmittedFormsListActivityModule module, Provider<Application> applicationProvider) {
        return new CaseSubmittedFormsListActivityModule_ProvideCaseSubmittedFormsListActivityModuleFactory(
                module, applicationProvider);
    }

    public static CaseSubmittedFormsListViewModel provideCaseSubmittedFormsListActivityModule(
            CaseSubmittedFormsListActivityModule instance, Application application) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null view-model is never handed out.
        return Preconditions.checkNotNullFromProvides(
                instance.provideCaseSubmittedFormsListActivityModule(application));
    }
}
