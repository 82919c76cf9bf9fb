/*
 * Starts the splash flow: it turns on Crashlytics collection, then checks the phone-state
 * permission on a single worker thread and tells the navigator to go to login when that check
 * returns true. Dialog dismissals come back through requestPermission, which maps each request
 * code to asking again or opening settings.
 */
package com.syrodex.mobile.ui.splash;

import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.util.AnalyticsHelper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashViewModel extends BaseAndroidViewModel<SplashNavigator> {

    /**
     * Single-thread executor; once showLogin shuts it down it rejects new tasks, so the flow can
     * start only once per view model.
     */
    private final Executor mExecutor = Executors.newSingleThreadExecutor();

    /**
     * Request codes that travel through the dialog's dismiss listener; they only need to differ
     * from each other.
     */
    static final int ENABLE_PERMISSION = 101;
    static final int PERMISSION_REQUEST_PHONE_STATE= 123;

    SplashViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    void performNextAction() {

        initiateReleaseFirebaseConfiguration();

        showLogin();
    }

    private void initiateReleaseFirebaseConfiguration() {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCrashlyticsCollectionEnabled(true);
    }

    private void showLogin() {
        mExecutor.execute( () -> {

            // Runs off the main thread, so each navigator method called here has to switch threads
            // itself before touching the UI.
            if (getNavigator().requestReadPhoneState()) {
                getNavigator().goToLogin();
            }
        });
        // The one task this view model runs: the thread ends once it is done.
        ((ExecutorService) mExecutor).shutdown();
    }

    void requestPermission(int requestPermission) {
        // Any other code is ignored.
        switch (requestPermission) {

            case PERMISSION_REQUEST_PHONE_STATE:
                getNavigator().requestPhoneStatePermission();
                break;

            case ENABLE_PERMISSION:
                getNavigator().launchSetting();
                break;
        }
    }
}
