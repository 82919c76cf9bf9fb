/*
 * Actions the non-medication screen exposes to its view model, such as menu handling, finishing
 * and returning a result.
 */
package com.syrodex.mobile.ui.mobizioactivity.nonmedication;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface NonMedicationNavigator extends BaseNavigator {
    void menuClick(View view);

    void startCompleteActivity(boolean isSuggested);

    boolean isActivityFinishing();

    void endActivity();

    void sendResultOK();

}
