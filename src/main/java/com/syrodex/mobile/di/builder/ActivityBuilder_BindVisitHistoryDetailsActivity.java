/*
 * Wires VisitHistoryDetailsActivity into Android injection by placing its subcomponent factory in
 * the class-keyed factory map. The subcomponent's graph adds VisitHistoryDetailsModule.
 */
package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsActivity;
import com.syrodex.mobile.ui.visithistorydetails.VisitHistoryDetailsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindVisitHistoryDetailsActivity.VisitHistoryDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindVisitHistoryDetailsActivity {
  private ActivityBuilder_BindVisitHistoryDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VisitHistoryDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VisitHistoryDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = VisitHistoryDetailsModule.class)
  public interface VisitHistoryDetailsActivitySubcomponent extends AndroidInjector<VisitHistoryDetailsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VisitHistoryDetailsActivity> {}
  }
}
