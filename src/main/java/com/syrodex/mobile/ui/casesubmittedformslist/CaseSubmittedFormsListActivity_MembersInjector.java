/*
 * Dagger members injector that fills the activity's injected view-model field from a provider when
 * the activity is injected.
 */
package com.syrodex.mobile.ui.casesubmittedformslist;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for
 * com.syrodex.mobile.ui.casesubmittedformslist.CaseSubmittedFormsListActivity.
 */
public final class CaseSubmittedFormsListActivity_MembersInjector
        implements MembersInjector<CaseSubmittedFormsListActivity> {

    private final Provider<CaseSubmittedFormsListViewModel> mCaseSubmittedFormsListViewModelProvider;

    public CaseSubmittedFormsListActivity_MembersInjector(
            Provider<CaseSubmittedFormsListViewModel> mCaseSubmittedFormsListViewModelProvider) {

        this.mCaseSubmittedFormsListViewModelProvider = mCaseSubmittedFormsListViewModelProvider;
    }

    public static MembersInjector<CaseSubmittedFormsListActivity>
    create(Provider<CaseSubmittedFormsListViewModel> mCaseSubmittedFormsListViewModelProvider) {
        return new CaseSubmittedFormsListActivity_MembersInjector(mCaseSubmittedFormsListViewModelProvider);
    }

    @Override
    public void injectMembers(CaseSubmittedFormsListActivity instance) {
        // The provider is queried once per injectMembers call, so each injected activity receives
        // whatever instance the provider returns at that moment.
        injectMCaseSubmittedFormsListViewModel(instance, mCaseSubmittedFormsListViewModelProvider.get());
    }

    public static void injectMCaseSubmittedFormsListViewModel(CaseSubmittedFormsListActivity instance,
                                                              CaseSubmittedFormsListViewModel mCaseSubmittedFormsListViewModel) {
        // Writes the package-private field directly, which needs the injector to be in the
        // activity's package. The activity's onCreate uses this field, so it must be set before
        // then.
        instance.mCaseSubmittedFormsListViewModel = mCaseSubmittedFormsListViewModel;
    }
}
