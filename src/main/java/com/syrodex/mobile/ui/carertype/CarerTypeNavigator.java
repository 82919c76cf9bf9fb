/*
 * Callbacks from the carer type view model for back, row taps and a successful save.
 */
package com.syrodex.mobile.ui.carertype;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface CarerTypeNavigator extends BaseNavigator {

    void menuClick(View view);

    void itemClick(View view, int position);

    void sendResultOk();
}
