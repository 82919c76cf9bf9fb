package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.tabview.fragment.notifications.NotificationsFragment;
import com.syrodex.mobile.ui.tabview.fragment.notifications.NotificationsFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a NotificationsFragmentSubcomponent. The fragment is keyed in the
 * same map as the activities.
 */
@Module(subcomponents = ActivityBuilder_BindNotificationsFragment.NotificationsFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindNotificationsFragment {
  private ActivityBuilder_BindNotificationsFragment() {}

  /**
   * Injection of a NotificationsFragment looks up this factory by its class key. Duplicate keys
   * fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationsFragmentSubcomponent.Factory builder);

  /**
   * NotificationsFragmentModule bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = NotificationsFragmentModule.class)
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationsFragment> {}
  }
}
