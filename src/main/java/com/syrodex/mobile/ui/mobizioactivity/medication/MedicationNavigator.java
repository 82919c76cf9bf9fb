/*
 * Screen callbacks that the medication view model reaches through setNavigator, extending
 * BaseNavigator with result, menu and PRN display hooks.
 */
package com.syrodex.mobile.ui.mobizioactivity.medication;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.room.model.WorkPlanActivity;

interface MedicationNavigator extends BaseNavigator {
    void sendResultOK();

    void menuClick(View view);

    void setViewForPrn(WorkPlanActivity workPlanActivity);


}
