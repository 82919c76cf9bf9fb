/*
 * Dropdown view model that sets the header text and relays clicks to the navigator. Left header
 * clicks go to menuClick, and item selections go to itemClick with their position. mHeader comes
 * from BaseDropDownViewModel. The navigator must be set before any click arrives, because
 * getNavigator() is used without a check.
 */
package com.syrodex.mobile.ui.dropdown;

import android.app.Application;
import android.view.View;

import com.syrodex.mobile.BaseDropDownViewModel;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;

public class DropDownViewModel extends BaseDropDownViewModel<DropDownNavigator> implements HeaderClickEvents {

    DropDownViewModel(Application context, AnalyticsHelper analyticsHelper,
                      AppPreferences AppPreferences) {
        super(context, analyticsHelper, AppPreferences);
    }

    public void setHeader(String text) {
        mHeader.setHeaderTxt(text);
    }

    @Override
    public void onLeftClick(View view) {
        getNavigator().menuClick(view);
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void selectValue(View view, int position) {
        getNavigator().itemClick(view, position);
    }
}
