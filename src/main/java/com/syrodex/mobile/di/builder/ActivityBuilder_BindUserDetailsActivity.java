/*
 * Binds a factory for a UserDetailsActivity subcomponent into the injector map under that
 * activity's class. This lets injection of the activity run through a graph that includes
 * UserDetailsActivityModule.
 */
package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.userdetails.UserDetailsActivity;
import com.syrodex.mobile.ui.userdetails.UserDetailsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindUserDetailsActivity.UserDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUserDetailsActivity {
  private ActivityBuilder_BindUserDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserDetailsActivitySubcomponent.Factory builder);

  /**
   * A subcomponent can use UserDetailsActivityModule's bindings and also any binding from the
   * component that installs this module.
   */
  @Subcomponent(modules = UserDetailsActivityModule.class)
  public interface UserDetailsActivitySubcomponent extends AndroidInjector<UserDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UserDetailsActivity> {}
  }
}
