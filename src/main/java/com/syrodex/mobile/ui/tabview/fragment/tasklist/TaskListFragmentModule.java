/*
 * Dagger module that supplies the task list's two view models. The shared TabViewViewModel comes
 * from the fragment's host activity, and a TaskListViewModel is built from the Application.
 */
package com.syrodex.mobile.ui.tabview.fragment.tasklist;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.ui.tabview.TabViewViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TaskListFragmentModule {
    @Provides
    TabViewViewModel provideTabViewActivityModule(TaskListFragment pTaskListFragment) {
        // Scoping to the activity means the fragment gets the same instance as its activity.
        return new ViewModelProvider(pTaskListFragment.getActivity()).get(TabViewViewModel.class);
    }

    @Provides
    TaskListViewModel provideTaskListFragmentModule(Application lApplication) {
        return new TaskListViewModel(lApplication, AnalyticsHelper.getInstance());
    }
}
