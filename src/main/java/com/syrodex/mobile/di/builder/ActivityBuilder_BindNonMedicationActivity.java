package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.nonmedication.NonMedicationActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph create NonMedicationActivitySubcomponent when a NonMedicationActivity is
 * injected.
 */
@Module(subcomponents = ActivityBuilder_BindNonMedicationActivity.NonMedicationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNonMedicationActivity {
  private ActivityBuilder_BindNonMedicationActivity() {}

  /**
   * The class key must be NonMedicationActivity itself. A duplicate key in this map is a build
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(NonMedicationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NonMedicationActivitySubcomponent.Factory builder);

  /**
   * NonMedicationActivityModule applies only within this subcomponent.
   */
  @Subcomponent(modules = NonMedicationActivityModule.class)
  public interface NonMedicationActivitySubcomponent extends AndroidInjector<NonMedicationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NonMedicationActivity> {}
  }
}
