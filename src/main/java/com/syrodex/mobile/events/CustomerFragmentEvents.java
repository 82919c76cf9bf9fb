/*
 * Contract a host implements for a fragment: it supplies the user role and a used flag, and
 * toggles done and cancel controls.
 */
package com.syrodex.mobile.events;

import android.view.View;

public interface CustomerFragmentEvents {
    int getUserRole();
    boolean isUsed();
    void setUsed(boolean used);
    void enableDone(boolean activated);
    void enableCancel(boolean activated);
    void hideSoftInput(View view);
}
