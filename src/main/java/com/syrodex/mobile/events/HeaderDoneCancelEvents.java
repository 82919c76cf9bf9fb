/*
 * Done and cancel click handlers, each receiving the View that was clicked.
 */
package com.syrodex.mobile.events;

import android.view.View;

public interface HeaderDoneCancelEvents {
    void onDoneClick(View view);
    void onCancelClick(View view);
}
