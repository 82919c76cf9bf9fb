package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.addnote.AddNoteActivity;
import com.syrodex.mobile.ui.addnote.AddNoteActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent with the parent graph; the map entry below is how the injector finds
 * it for a AddNoteActivity.
 */
@Module(subcomponents = ActivityBuilder_BindAddNoteActivity.AddNoteActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddNoteActivity {
  private ActivityBuilder_BindAddNoteActivity() {}

  /**
   * Keyed by AddNoteActivity's class. A second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddNoteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddNoteActivitySubcomponent.Factory builder);

  /**
   * AddNoteActivityModule is installed only in this subcomponent.
   */
  @Subcomponent(modules = AddNoteActivityModule.class)
  public interface AddNoteActivitySubcomponent extends AndroidInjector<AddNoteActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddNoteActivity> {}
  }
}
