/*
 * Keeps a process-wide application context for code that has none, substitutes the instrumentation
 * target context once tests opt in, and exposes a foreground flag.
 */
package com.syrodex.mobile.database;

import android.content.Context;

import androidx.multidex.MultiDexApplication;
import androidx.test.platform.app.InstrumentationRegistry;

import com.syrodex.mobile.database.util.Config;

public abstract class App extends MultiDexApplication {
    protected static App mContext;
    private static boolean isTesting = false;
    protected static boolean mAppInForeground;

    public static Context getContext() {
        // Needs both a debug build and an earlier confirmTesting call; otherwise mContext is
        // returned, and while it is null getStr throws.
        if (Config.isDebug() && isTesting) {
            return InstrumentationRegistry.getInstrumentation().getTargetContext().getApplicationContext();
        } else {
            return mContext;
        }
    }

    public static void confirmTesting() {
        isTesting = true;
    }

    public static String getStr(final int res) {
        return getContext().getResources().getString(res);
    }

    public static boolean isAppInForeground() {
        return mAppInForeground;
    }
}
