/*
 * Callbacks AddNoteViewModel uses to drive its activity: back-menu handling, closing, toasts and
 * returning the note result.
 */
package com.syrodex.mobile.ui.addnote;

import android.content.Intent;
import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface AddNoteNavigator extends BaseNavigator {

    void menuClick(View view);

    void finishActivity();

    void showToast(int resource);

    void showToastFormat(int resource, String var);

    void sendResult(int result, Intent intent);
}
