/*
 * Holds process-wide static flags: a mutable mocked switch set through setMocked, and isDebug,
 * which always returns false.
 */
package com.syrodex.mobile.database.util;

public class Config {

    private static final String BUILD_TYPE_DEBUG = "debug";
    private static boolean mocked = false;

    public static boolean isMocked() {
        return mocked;
    }

    public static void setMocked(boolean mock) {
        mocked = mock;
    }

    public static boolean isDebug() {
        return false;
    }

}
