/*
 * Screen callbacks that the dropdown view model calls: a header menu click, and a list item click
 * with its position.
 */
package com.syrodex.mobile.ui.dropdown;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface DropDownNavigator extends BaseNavigator {
    void menuClick(View view);

    void itemClick(View view, int position);
}
