/*
 * Callbacks FormsViewModel uses to drive FormsActivity: the popup, the permission message, the
 * back action, the loading dialog, and opening a new form with its resolved version id.
 */
package com.syrodex.mobile.ui.forms;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.room.model.SelectableCaseForms;

interface FormsNavigator extends BaseNavigator {
    void showAddForms();

    void showNoPermissionToast();

    void menuClick(View view);

    void showLoading();

    void dismissLoading();

    void showNewForm(SelectableCaseForms view, long versionId);
}
