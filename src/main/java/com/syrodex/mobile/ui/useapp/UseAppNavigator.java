/*
 * Callback the use-app view model uses to pass header left clicks to its activity.
 */
package com.syrodex.mobile.ui.useapp;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface UseAppNavigator extends BaseNavigator {
    void menuClick(View view);
}
