package com.syrodex.mobile.di.builder;

import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategories;
import com.syrodex.mobile.ui.activitydetails.activitywithsubcategories.ActivityWithSubcategoriesModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent with the parent graph; the map entry below is how the injector finds
 * it for a ActivityWithSubcategories.
 */
@Module(subcomponents = ActivityBuilder_BindActivityWithSubCategories.ActivityWithSubcategoriesSubcomponent.class)
public abstract class ActivityBuilder_BindActivityWithSubCategories {
  private ActivityBuilder_BindActivityWithSubCategories() {}

  /**
   * Keyed by ActivityWithSubcategories's class. A second entry with the same key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityWithSubcategories.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ActivityWithSubcategoriesSubcomponent.Factory builder);

  /**
   * ActivityWithSubcategoriesModule is installed only in this subcomponent.
   */
  @Subcomponent(modules = ActivityWithSubcategoriesModule.class)
  public interface ActivityWithSubcategoriesSubcomponent extends AndroidInjector<ActivityWithSubcategories> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActivityWithSubcategories> {}
  }
}
