/*
 * Declares how VisitHistoryActivity gets injected. Its class key maps to a factory for a
 * subcomponent that includes VisitHistoryActivityModule, and the dispatching injector picks that
 * factory when this activity asks to be injected.
 */
package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.visithistory.VisitHistoryActivity;
import com.syrodex.mobile.ui.visithistory.VisitHistoryActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindVisitHistoryActivity.VisitHistoryActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVisitHistoryActivity {
  private ActivityBuilder_BindVisitHistoryActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VisitHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitHistoryActivitySubcomponent.Factory builder);

  @Subcomponent(modules = VisitHistoryActivityModule.class)
  public interface VisitHistoryActivitySubcomponent extends AndroidInjector<VisitHistoryActivity> {
    /**
     * The factory needs no members of its own, because AndroidInjector.Factory's create binds the
     * passed activity into the new subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VisitHistoryActivity> {}
  }
}
