package com.syrodex.mobile.database;

public class BaseDbInstanceManager {
    /**
     * Lock id passed with setWritingDB(false, ...) when a writer releases the database.
     */
    public static final int REMOVE = -1;

    /**
     * Static, so every instance of this manager reads and writes the same lock flag.
     */
    private static boolean mIsLocked = false;

    /**
     * Set while a writer holds the database; static like the lock flag.
     */
    private static volatile boolean mIsWritingDB = false;

    /**
     * Id of the process that set the writing flag last.
     */
    private static volatile int mLockId = REMOVE;

    public boolean isFormLocked() {
        return mIsLocked;
    }

    public void setLocked(final boolean pIsLocked) {
        mIsLocked = pIsLocked;
    }

    public boolean isWritingDB() {
        return mIsWritingDB;
    }

    public int getLockId() {
        return mLockId;
    }

    public void setWritingDB(final boolean pIsWritingDB, final int pLockId) {
        mIsWritingDB = pIsWritingDB;
        mLockId = pLockId;
    }
}
