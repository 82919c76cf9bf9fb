/*
 * Callback a host implements so a fragment can pass it a map of filter keys to value lists through
 * applyBadgeCount.
 */
package com.syrodex.mobile.ui.activitylist;

import java.util.ArrayList;
import java.util.HashMap;

public interface FragmentToActivityCallback {
    void applyBadgeCount(HashMap<String, ArrayList<Object>> intentHashMap);
}
