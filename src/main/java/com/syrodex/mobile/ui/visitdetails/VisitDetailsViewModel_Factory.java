/*
 * Supplies VisitDetailsViewModel to Dagger. It needs no dependencies, so one shared factory
 * instance is enough, and each call to get() returns a new view model.
 */
package com.syrodex.mobile.ui.visitdetails;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VisitDetailsViewModel_Factory implements Factory<VisitDetailsViewModel> {
  @Override
  public VisitDetailsViewModel get() {
    return newInstance();
  }

  public static VisitDetailsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitDetailsViewModel newInstance() {
    return new VisitDetailsViewModel();
  }

  // The nested holder class defers creating the shared factory until create() is first called.
  private static final class InstanceHolder {
    private static final VisitDetailsViewModel_Factory INSTANCE = new VisitDetailsViewModel_Factory();
  }
}
