package com.syrodex.mobile.database;

public class BaseDbInstanceManager {
    /**
     * Static, so every instance of this manager reads and writes the same lock flag.
     */
    private static boolean mIsLocked = false;

    public boolean isFormLocked() {
        return mIsLocked;
    }

    public void setLocked(final boolean pIsLocked) {
        mIsLocked = pIsLocked;
    }
}
