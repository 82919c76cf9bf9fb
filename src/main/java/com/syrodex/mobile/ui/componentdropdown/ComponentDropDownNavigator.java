/*
 * Callbacks the dropdown view model makes into its screen for header and row taps.
 */
package com.syrodex.mobile.ui.componentdropdown;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface ComponentDropDownNavigator extends BaseNavigator {
    void menuClick(View view);

    void itemClick(View v, int position);
}
