/*
 * Callbacks the customer activities screen exposes to its view model: menu and scroll actions,
 * refreshing after filtering, removing a row and the loading dialog.
 */
package com.syrodex.mobile.ui.activitylist.customeractivities;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

public interface CustomerActivitiesNavigator extends BaseNavigator {
    void scrollToFirstElement();

    void menuClick(View view);

    void filter();

    void removeFromAdapter();

    void showLoadingDialog(boolean active);

    void dismissLoadingDialog();

}
