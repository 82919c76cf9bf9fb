/*
 * Callbacks SelectPrnViewModel uses to reach its activity; menuClick handles the header's left
 * button.
 */
package com.syrodex.mobile.ui.selectprn;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface SelectPrnNavigator extends BaseNavigator {
    void menuClick(View view);
}
