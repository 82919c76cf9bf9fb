package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.activitylist.CustomerActivitiesActivity;
import com.syrodex.mobile.ui.activitylist.CustomerActivitiesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a CustomerActivitiesActivitySubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindCustomerActivities.CustomerActivitiesActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCustomerActivities {
  private ActivityBuilder_BindCustomerActivities() {}

  /**
   * CustomerActivitiesActivity's class is the lookup key. Only one factory per key is allowed in
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerActivitiesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerActivitiesActivitySubcomponent.Factory builder);

  /**
   * The installed module is CustomerActivitiesModule, without "Activity" before "Module".
   */
  @Subcomponent(modules = CustomerActivitiesModule.class)
  public interface CustomerActivitiesActivitySubcomponent extends AndroidInjector<CustomerActivitiesActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomerActivitiesActivity> {}
  }
}
