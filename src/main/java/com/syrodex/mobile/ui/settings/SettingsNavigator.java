/*
 * Callbacks the settings view model makes into its screen: toggling the menu and starting a sync.
 */
package com.syrodex.mobile.ui.settings;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface SettingsNavigator extends BaseNavigator {
    void menuClick(View view);

    void startSync();
}
