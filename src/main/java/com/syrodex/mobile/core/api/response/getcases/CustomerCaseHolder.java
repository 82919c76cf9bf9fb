/*
 * Keeps one process-wide list of CustomerCase objects. The holder is created lazily on the first
 * getInstance call; callers fill the list with addAll, read it through getCases and empty it with
 * clear.
 */
package com.syrodex.mobile.core.api.response.getcases;

import com.syrodex.mobile.database.room.entities.CustomerCase;
import com.syrodex.mobile.database.util.L;

import java.util.ArrayList;

public class CustomerCaseHolder {
    private static CustomerCaseHolder instance;
    final ArrayList<CustomerCase> cases = new ArrayList<>();

    public static CustomerCaseHolder getInstance() {
        if (instance == null)
            instance = new CustomerCaseHolder();
        return instance;
    }

    /**
     * Returns the live list itself rather than a copy, so changes a caller makes show up in the
     * holder.
     */
    public ArrayList<CustomerCase> getCases() {
        return cases;
    }

    public void clear() {
        cases.clear();
    }

    public void addAll(ArrayList<CustomerCase> list) {
        cases.addAll(list);
        L.i("Added to cases holder, size =", cases.size());
    }
}
