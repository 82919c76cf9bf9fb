/*
 * Actions the tab view model asks its screen to perform: menu, sync, date picker, case deletion,
 * loading indicator and follow dialog.
 */
package com.syrodex.mobile.ui.tabview;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface TabViewNavigator extends BaseNavigator {
    void menuClick(View v);
    void syncNow();
    void changeButton();
    void showCalender();
    void deleteCases();
    void showLoading();
    void dismissLoading();
    void showFollowDialog();
}
