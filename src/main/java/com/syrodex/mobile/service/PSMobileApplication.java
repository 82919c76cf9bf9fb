package com.syrodex.mobile.service;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.syrodex.mobile.StringResource;
import com.syrodex.mobile.core.BaseApplication;
import com.syrodex.mobile.core.helpers.SyncHelper;
import com.syrodex.mobile.core.helpers.TenantPreferenceHelper;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.Constants;
import com.syrodex.mobile.di.component.DaggerAppComponent;
import com.syrodex.mobile.ui.ParentActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: builds the injector every screen asks for, sets up the process-wide helpers,
 * and follows whether any screen of the app is visible.
 */
public class PSMobileApplication extends BaseApplication implements HasAndroidInjector, Application.ActivityLifecycleCallbacks {

    /**
     * Set by DaggerAppComponent.inject through PSMobileApplication_MembersInjector, so it must not
     * become private.
     */
    @Inject
    DispatchingAndroidInjector<Object> activityDispatchingAndroidInjector;

    /**
     * Activities between onStart and onStop. The app is in the foreground while this is above 0.
     */
    private int mStartedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerAppComponent.builder().application(this).build().inject(this);
        StringResource.init(this);
        SyncHelper.init(this);
        TenantPreferenceHelper.init(this);
        DeliverTheService.getInstance().init(this);
        new NetworkListener(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return activityDispatchingAndroidInjector;
    }

    /**
     * The first started screen brings the app to the foreground. A stay in the background longer
     * than Constants.PIN_DIALOG_BACKGROUND_TIMEOUT marks the PIN as timed out; the screens read
     * that flag in their own onStart, which runs after this.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        if (mStartedActivities++ == 0) {
            mAppInForeground = true;
            DeliverTheService.getInstance().setForeground(true);
            long backgroundTime = Prefs.INSTANCE.getAppBackgroundTime();
            if (backgroundTime > 0 && System.currentTimeMillis() - backgroundTime > Constants.PIN_DIALOG_BACKGROUND_TIMEOUT) {
                Prefs.INSTANCE.setAppPinTimedOut(true);
            }
            SyncHelper.getInstance().syncOnForegroundRetry(ParentActivity.mPin);
        }
    }

    /**
     * The last stopped screen sends the app to the background: the time is kept for the PIN
     * timeout, and unsynced data starts SyncNotifyingService.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        if (--mStartedActivities == 0) {
            mAppInForeground = false;
            DeliverTheService.getInstance().setForeground(false);
            Prefs.INSTANCE.setAppBackgroundTime(System.currentTimeMillis());
            DeliverTheService.getInstance().onBackGrounded(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
