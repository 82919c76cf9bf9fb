/*
 * Base view model that gives subclasses the Application, shared preferences and an analytics
 * helper, and keeps an optional navigator of type N for calls back to the screen. Each constructor
 * either takes these objects from the caller or falls back to the process-wide getInstance
 * lookups.
 */
package com.syrodex.mobile.core;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import java.lang.ref.WeakReference;

public abstract class BaseAndroidViewModel<N> extends AndroidViewModel {

    /**
     * Held weakly so that the view model, which may outlive a screen, does not keep the navigator
     * reachable.
     */
    private WeakReference<N> mNavigator;
    @SuppressWarnings("WeakerAccess")
    public final AppPreferences mPreferences;
    private final AnalyticsHelper mAnalyticsHelper;

    public BaseAndroidViewModel(@NonNull Application application,
                                AnalyticsHelper analyticsHelper) {
        super(application);
        mAnalyticsHelper = analyticsHelper;
        mPreferences = AppPreferences.getInstance(application);
    }

    public BaseAndroidViewModel(@NonNull Application application,
                                AnalyticsHelper analyticsHelper,
                                AppPreferences preferences) {
        super(application);
        mAnalyticsHelper = analyticsHelper;
        mPreferences = preferences;
    }

    public BaseAndroidViewModel(@NonNull Application application) {
        super(application);
        mPreferences = AppPreferences.getInstance(application);
        mAnalyticsHelper = AnalyticsHelper.getInstance();
    }

    public N getNavigator() {
        // Returns null before setNavigator is first called and after the referenced navigator has
        // been collected, so callers must check for null.
        return mNavigator == null ? null : mNavigator.get();
    }

    public void setNavigator(N navigator) {
        mNavigator = new WeakReference<>(navigator);
    }

    public AnalyticsHelper getAnalyticsHelper() {
        return mAnalyticsHelper;
    }

    public AppPreferences getPreferences() {
        return mPreferences;
    }
}
