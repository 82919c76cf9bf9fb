/*
 * Declares the callbacks the filter view model uses to close the screen, return results and clear
 * chips.
 */
package com.syrodex.mobile.ui.activityfilters;

import android.os.Bundle;

import com.syrodex.mobile.BaseNavigator;

interface ActivityFiltersNavigator extends BaseNavigator {
    void goBack();
    void removeAllChipsOnResetClick();
    void finishActivity(Bundle bundle);
}
