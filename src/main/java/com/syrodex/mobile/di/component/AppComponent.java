/*
 * Root singleton Dagger graph, created from an Application. The builder binds that instance, build
 * creates the component, and inject fills PSMobileApplication's injected members. The two Android
 * injection modules declare the class-keyed injector-factory maps.
 */
package com.syrodex.mobile.di.component;

import android.app.Application;

import com.syrodex.mobile.di.builder.ActivityBuilder;
import com.syrodex.mobile.di.module.AppModule;
import com.syrodex.mobile.service.PSMobileApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
    modules = {
      AndroidInjectionModule.class,
      AndroidSupportInjectionModule.class,
      AppModule.class,
      ActivityBuilder.class
    }
)
public interface AppComponent {

  void inject(PSMobileApplication mobileApplication);

  @Component.Builder
  interface Builder {

    /**
     * This must be called before build, because build throws IllegalStateException when the
     * Application was never supplied.
     */
    @BindsInstance
    Builder application(Application application);

    AppComponent build();
  }
}
