package com.syrodex.mobile.core.helpers;

import com.syrodex.mobile.database.BaseDbInstanceManager;

/**
 * A traditional Singleton wrapper of {@link BaseDbInstanceManager} for database management
 */
public class DbInstanceManager extends BaseDbInstanceManager {

    /**
     * Null until the first init or getInstance call creates it.
     */
    private static DbInstanceManager instance;

    /**
     * Initializes this object only once ever
     */
    public static void init() {
        if (instance == null) {
            instance = new DbInstanceManager();
        }
    }

    /**
     * Provides an instance of this singleton database object
     *
     * @return the singleton instance
     */
    public static DbInstanceManager getInstance() {
        // Creates the instance on first use, so calling init beforehand is optional.
        init();
        return instance;
    }
}
