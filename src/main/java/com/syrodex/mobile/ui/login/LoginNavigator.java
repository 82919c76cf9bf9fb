package com.syrodex.mobile.ui.login;

import com.syrodex.mobile.BaseNavigator;

/**
 * A Login Navigator (extended from BaseNavigator) to access the LoginActivity from the LoginViewModel
 */

public interface LoginNavigator extends BaseNavigator {

    /**
     * Shows loading dialog in the login Activity
     */
    void showLoadingDialog(boolean isLogin);

    /**
     * Closes the login screen; LoginActivity also calls it when phone-state permission is missing.
     */
    void finishActivity();

    /**
     * Starts or stops sync (from login activity)
     *
     * @param isOnLogin - defines if sync is required or not for this scenario
     */
    void manageSync(boolean isOnLogin);

    void startApplicationUpgradeFlow();

    void showUpgradeDialog();

    void showToast(String toastMessage);

    void dismissLoadingDialog();

    /**
     * true passes sync=false to the tab screen; false resets the badge count before opening it.
     */
    void showHomeScreen(boolean isLogin);

    void sendDeviceId(String deviceId);

    void showPrivacyPolicy();

    void moveToApplicationPlayStoreScreen();

    /**
     * LoginActivity ignores a null pin.
     */
    void setPinAction(String pin);

    void focusView(LoginViewModel.Focus focus);
}
