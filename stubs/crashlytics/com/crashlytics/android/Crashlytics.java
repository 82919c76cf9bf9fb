/*
 * Stand-in for Fabric Crashlytics (com.crashlytics.android), which Maven Central does not serve.
 * logException hands the throwable on to Firebase Crashlytics, which is on the class path; without
 * an initialised FirebaseApp or its Crashlytics component it is only written to the log, as Fabric
 * does when not set up.
 */
package com.crashlytics.android;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable);
        } catch (IllegalStateException | NullPointerException e) {
            Log.w(TAG, "Crashlytics is not set up, exception not reported", throwable);
        }
    }
}
