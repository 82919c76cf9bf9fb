/*
 * Callbacks the visit-history view model uses to drive the screen: loading, refresh spinner,
 * header tabs and detail navigation.
 */
package com.syrodex.mobile.ui.visithistory;

import android.view.View;

public interface VisitHistoryNavigator {

    void showLoadingDialog(boolean check);

    void dismissLoadingDialog();

    void setRefreshing(boolean refreshing);

    void updateVisitHeader(boolean isFirstVisit);

    void showVisitDetails(int position, String title);

    void menuClick(View v);
}
