/*
 * Callbacks the activity-details view model uses to drive its screen: redraw for a status, load
 * codes, hide the keyboard, start location checks, and return a result before finishing.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithoutsubcategories;

import android.content.Intent;
import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface ActivityWithoutSubcategoriesNavigator extends BaseNavigator {

    void setBtnConfirmUi();

    void loadCodes();

    void menuClick(View v);

    void setView(String status);

    void finishActivity();

    void hideSoftKeyboard();

    void performLocationVerification();

    void setActivityResult(int resultOk, Intent data);
}
