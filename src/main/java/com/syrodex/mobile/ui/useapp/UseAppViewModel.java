/*
 * Holds the header model for the help screen and sets its title from the how_to_use string. Left
 * header clicks are forwarded to the navigator, and right clicks do nothing.
 */
package com.syrodex.mobile.ui.useapp;

import android.app.Application;
import android.view.View;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

public class UseAppViewModel extends BaseAndroidViewModel<UseAppNavigator> implements
        HeaderClickEvents {
    public final Header header = new Header();
    UseAppViewModel(Application application, AnalyticsHelper analyticsHelper) {
        super(application, analyticsHelper);
    }

    public void setHeader() {
        header.setHeaderTxt(getApplication().getString(R.string.how_to_use));
    }

    @Override
    public void onLeftClick(View v) {
        // The navigator is the activity, registered through setNavigator in its onCreate.
        getNavigator().menuClick(v);
    }

    @Override
    public void onRightClick(View v) { }
}
