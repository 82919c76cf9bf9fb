/*
 * Declares the callbacks through which the subcategory screen's view model asks its hosting view
 * to refresh, navigate and react to menu clicks.
 */
package com.syrodex.mobile.ui.activitydetails.activitywithsubcategories;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface ActivityWithSubcategoriesNavigator extends BaseNavigator {

    void updateUi();

    void updateConfirmButton(int count);

    void startNonMedicationActivity(Long id);

    void setActivityCodes();

    void menuClick(View view);
}
