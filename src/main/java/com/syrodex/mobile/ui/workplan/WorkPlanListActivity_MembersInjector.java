/*
 * Dagger members injector that sets the activity's injected view model field. create builds one
 * around a provider, and injectMembers takes a fresh value from that provider on each call.
 */
package com.syrodex.mobile.ui.workplan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkPlanListActivity_MembersInjector implements MembersInjector<WorkPlanListActivity> {
    private final Provider<WorkplanListViewModel> mWorkPlanListViewModelProvider;

    public WorkPlanListActivity_MembersInjector(Provider<WorkplanListViewModel> mWorkPlanListViewModelProvider) {
        this.mWorkPlanListViewModelProvider = mWorkPlanListViewModelProvider;
    }

    public static MembersInjector<WorkPlanListActivity> create(Provider<WorkplanListViewModel> mWorkPlanListViewModelProvider) {
        return new WorkPlanListActivity_MembersInjector(mWorkPlanListViewModelProvider);
    }

    @Override
    public void injectMembers(WorkPlanListActivity instance) {
        injectMWorkPlanListViewModel(instance, mWorkPlanListViewModelProvider.get());
    }

    public static void injectMWorkPlanListViewModel(WorkPlanListActivity instance, WorkplanListViewModel mWorkPlanListViewModel) {
        // Writes the field directly, which is why the activity's field is not private.
        instance.mWorkPlanListViewModel = mWorkPlanListViewModel;
    }
}
