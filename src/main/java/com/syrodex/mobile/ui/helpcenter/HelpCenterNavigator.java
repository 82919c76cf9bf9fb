/*
 * Callbacks the help center view model uses to drive its screen.
 */
package com.syrodex.mobile.ui.helpcenter;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface HelpCenterNavigator extends BaseNavigator {

    void moveToFAQ();

    void moveToHowToUseApp();

    void menuClick(View v);
}
