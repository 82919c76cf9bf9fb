/*
 * Declares the callbacks the view model uses to drive the dashboard screen: menu and sync clicks,
 * restarting sync, closing, and opening a form.
 */
package com.syrodex.mobile.ui.casedashboard;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;

public interface CaseDashboardNavigator extends BaseNavigator {

    void menuClick(View view);

    void finishActivity();

    void syncClick();

    void reStartSync();

    void showFormScreen(SelectableCaseForms forms, long fromVersionId );
}
