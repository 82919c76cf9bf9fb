/*
 * Holds shared string constants and cannot be instantiated, because its private constructor
 * throws.
 */
package com.syrodex.mobile.core;

public class CoreConstants {
    // Avoid instantiation
    private CoreConstants() {
        throw new IllegalStateException("CoreConstants");
    }

    public static final String ACTION_NOTIFICATION = "action_notification";
}
