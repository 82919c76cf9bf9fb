package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategories;
import com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories.ActivityWithoutSubcategoriesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets the parent graph build a ActivityWithoutSubcategoriesSubcomponent on demand.
 */
@Module(subcomponents = ActivityBuilder_BindActivityWithoutSubCategories.ActivityWithoutSubcategoriesSubcomponent.class)
public abstract class ActivityBuilder_BindActivityWithoutSubCategories {
  private ActivityBuilder_BindActivityWithoutSubCategories() {}

  /**
   * Injection of a ActivityWithoutSubcategories looks up this factory by its class key. Duplicate
   * keys fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityWithoutSubcategories.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityWithoutSubcategoriesSubcomponent.Factory builder);

  /**
   * ActivityWithoutSubcategoriesModule bindings are visible only inside this subcomponent.
   */
  @Subcomponent(modules = ActivityWithoutSubcategoriesModule.class)
  public interface ActivityWithoutSubcategoriesSubcomponent extends AndroidInjector<ActivityWithoutSubcategories> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActivityWithoutSubcategories> {}
  }
}
