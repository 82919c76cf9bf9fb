/*
 * Rejects repeated clicks on the same view within 400 ms, using one shared instance that remembers
 * the last accepted click time for each view id.
 */
package com.syrodex.mobile.core.util;

import com.syrodex.mobile.database.util.L;

import java.util.HashMap;
import java.util.Map;

public class Debounce {
    private static final int MINIMUM_CLICK_DELAY = 400;
    private static Debounce mInstance;
    private final Map<Integer, Long> debounceMap = new HashMap<>();

    private Debounce() {}

    public static Debounce getInstance() {
        if (mInstance == null) {
            mInstance = new Debounce();
        }

        return mInstance;
    }

    public boolean clickIsValid(int viewId) {
        long currentClickTime = System.currentTimeMillis();
        Long lastClickTime = debounceMap.get(viewId);
        boolean result = false;

        // Accepts a first click, a click more than 400 ms after the last accepted one, or a click
        // timed before the stored one; e.g. last 1000 and now 1300 is blocked, and 1000 stays
        // stored.
        if (lastClickTime == null || currentClickTime - lastClickTime > MINIMUM_CLICK_DELAY || currentClickTime < lastClickTime) {
            result = true;
            debounceMap.put(viewId, currentClickTime);
        } else {
            L.d("Debounce blocked click for view", viewId);
        }

        return result;
    }

}
