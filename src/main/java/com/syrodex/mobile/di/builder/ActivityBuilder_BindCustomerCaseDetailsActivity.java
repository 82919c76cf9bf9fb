package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsActivity;
import com.syrodex.mobile.ui.customercasedetails.CustomerCaseDetailsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a CustomerCaseDetailsActivitySubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindCustomerCaseDetailsActivity.CustomerCaseDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCustomerCaseDetailsActivity {
  private ActivityBuilder_BindCustomerCaseDetailsActivity() {}

  /**
   * CustomerCaseDetailsActivity's class is the lookup key. Only one factory per key is allowed in
   * the map.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerCaseDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CustomerCaseDetailsActivitySubcomponent.Factory builder);

  /**
   * The module is CustomerCaseDetailsModule, not a name ending in ActivityModule.
   */
  @Subcomponent(modules = CustomerCaseDetailsModule.class)
  public interface CustomerCaseDetailsActivitySubcomponent extends AndroidInjector<CustomerCaseDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CustomerCaseDetailsActivity> {}
  }
}
