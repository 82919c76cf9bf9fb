/*
 * Fills the mComponentEditableViewModel field of a ComponentEditableActivity. injectMembers takes
 * one value from the provider per call and hands it to the static setter, which assigns the field
 * directly. That is why the field cannot be private, and why injection must happen before the
 * activity reads the ViewModel.
 */
package com.syrodex.mobile.ui.componenteditable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComponentEditableActivity_MembersInjector
        implements MembersInjector<ComponentEditableActivity> {

    private final Provider<ComponentEditableViewModel> mComponentEditableViewModelProvider;

    public ComponentEditableActivity_MembersInjector(Provider<ComponentEditableViewModel> mComponentEditableViewModelProvider) {
        this.mComponentEditableViewModelProvider = mComponentEditableViewModelProvider;
    }

    public static MembersInjector<ComponentEditableActivity> create(Provider<ComponentEditableViewModel> mComponentEditableViewModelProvider) {
        return new ComponentEditableActivity_MembersInjector(mComponentEditableViewModelProvider);
    }

    @Override
    public void injectMembers(ComponentEditableActivity instance) {
        injectMComponentEditableViewModel(instance, mComponentEditableViewModelProvider.get());
    }

    /**
     * This is a plain assignment with no null check. Callers of this static method skip the
     * provider and choose the instance themselves.
     */
    public static void injectMComponentEditableViewModel(ComponentEditableActivity instance,
                                                         ComponentEditableViewModel mComponentEditableViewModel) {
        instance.mComponentEditableViewModel = mComponentEditableViewModel;
    }
}
