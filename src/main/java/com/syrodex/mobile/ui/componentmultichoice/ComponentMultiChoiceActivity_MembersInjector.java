/*
 * Assigns a ComponentMultiChoiceViewModel to the activity's package-visible
 * mComponentMultiChoiceViewModel field. injectMembers takes one value from the provider per call
 * and delegates to the static setter. The activity reads that field in getViewModel and onCreate,
 * so injection must happen before onCreate uses it.
 */
package com.syrodex.mobile.ui.componentmultichoice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentMultiChoiceActivity_MembersInjector
        implements MembersInjector<ComponentMultiChoiceActivity> {

    private final Provider<ComponentMultiChoiceViewModel> mComponentMultiChoiceViewModelProvider;

    public ComponentMultiChoiceActivity_MembersInjector(Provider<ComponentMultiChoiceViewModel> mComponentMultiChoiceViewModelProvider) {
        this.mComponentMultiChoiceViewModelProvider = mComponentMultiChoiceViewModelProvider;
    }

    public static MembersInjector<ComponentMultiChoiceActivity> create(Provider<ComponentMultiChoiceViewModel> mComponentMultiChoiceViewModelProvider) {
        return new ComponentMultiChoiceActivity_MembersInjector(mComponentMultiChoiceViewModelProvider);
    }

    @Override
    public void injectMembers(ComponentMultiChoiceActivity instance) {
        injectMComponentMultiChoiceViewModel(instance, mComponentMultiChoiceViewModelProvider.get());
    }

    /**
     * This is a plain field assignment with no null check, and it overwrites any earlier value.
     */
    public static void injectMComponentMultiChoiceViewModel(ComponentMultiChoiceActivity instance,
                                                            ComponentMultiChoiceViewModel mComponentMultiChoiceViewModel) {
        instance.mComponentMultiChoiceViewModel = mComponentMultiChoiceViewModel;
    }
}
