/*
 * Callbacks the splash view model uses to drive its screen: permission prompts, app settings and
 * the move to login.
 */
package com.syrodex.mobile.ui.splash;

import com.syrodex.mobile.BaseNavigator;

interface SplashNavigator extends BaseNavigator {
    void showPermissionDialog(int requestPermission, int resId);
    void launchSetting();
    boolean requestReadPhoneState();
    void requestPhoneStatePermission();
    void goToLogin();
}
