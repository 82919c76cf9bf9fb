/*
 * Left and right header click handlers, each given the clicked View.
 */
package com.syrodex.mobile.events;

import android.view.View;

public interface HeaderClickEvents {
    void onLeftClick(View view);
    void onRightClick(View view);
}
