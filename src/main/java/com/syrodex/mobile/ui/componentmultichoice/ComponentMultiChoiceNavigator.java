package com.syrodex.mobile.ui.componentmultichoice;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

/**
 * Screen callbacks the multi-choice ViewModel invokes: submitting with the component's required
 * flag, handling the header menu button, and toggling the option at a list position.
 */
interface ComponentMultiChoiceNavigator extends BaseNavigator {
    void submitValues(boolean isRequired);
    void menuClick(View view);
    void onCheckChange(int position);
}
