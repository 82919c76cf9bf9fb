/*
 * Sets the activity's view model field from a provider. injectMembers pulls one instance from the
 * provider on each call and passes it to injectMUpcomingTasksViewModel. That method assigns the
 * package-private field directly, which works because this class is in the same package.
 */
package com.syrodex.mobile.ui.upcomingtasks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingTasksActivity_MembersInjector implements MembersInjector<UpcomingTasksActivity> {
    private final Provider<UpcomingTasksViewModel> mUpcomingTasksViewModelProvider;

    public UpcomingTasksActivity_MembersInjector(Provider<UpcomingTasksViewModel> mUpcomingTasksViewModelProvider) {
        this.mUpcomingTasksViewModelProvider = mUpcomingTasksViewModelProvider;
    }

    public static MembersInjector<UpcomingTasksActivity> create(Provider<UpcomingTasksViewModel> mUpcomingTasksViewModelProvider) {
        return new UpcomingTasksActivity_MembersInjector(mUpcomingTasksViewModelProvider);
    }

    @Override
    public void injectMembers(UpcomingTasksActivity instance) {
        injectMUpcomingTasksViewModel(instance, this.mUpcomingTasksViewModelProvider.get());
    }

    public static void injectMUpcomingTasksViewModel(UpcomingTasksActivity instance, UpcomingTasksViewModel mUpcomingTasksViewModel) {
        instance.mUpcomingTasksViewModel = mUpcomingTasksViewModel;
    }
}
