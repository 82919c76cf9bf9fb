/*
 * Calls the ViewModel makes back into its screen: header menu clicks, starting sync, and reading
 * the field being edited.
 */
package com.syrodex.mobile.ui.casedetails;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.room.model.ComponentWithElement;

interface CaseDetailsNavigator extends BaseNavigator {

    void menuClick(View v);

    void startSync();

    ComponentWithElement getWorkingComponent();
}
