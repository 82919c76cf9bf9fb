package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivity;
import com.syrodex.mobile.ui.mobizioactivity.medication.MedicationActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a MedicationActivitySubcomponent.
 */
@Module(subcomponents = ActivityBuilder_BindMedicationActivity.MedicationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMedicationActivity {
  private ActivityBuilder_BindMedicationActivity() {}

  /**
   * MedicationActivity's class is the lookup key. Only one factory per key is allowed in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MedicationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedicationActivitySubcomponent.Factory builder);

  /**
   * Bindings from MedicationActivityModule stay scoped to this subcomponent's graph.
   */
  @Subcomponent(modules = MedicationActivityModule.class)
  public interface MedicationActivitySubcomponent extends AndroidInjector<MedicationActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MedicationActivity> {}
  }
}
