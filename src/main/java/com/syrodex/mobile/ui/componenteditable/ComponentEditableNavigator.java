/*
 * Callbacks the editable-component ViewModel uses to ask its screen to handle the header menu
 * button and to submit.
 */
package com.syrodex.mobile.ui.componenteditable;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface ComponentEditableNavigator extends BaseNavigator {
    void menuClick(View view);
    void submit();
}
