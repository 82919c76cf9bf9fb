/*
 * Abstract base for view models that let a user pick a value. It holds one Header instance for the
 * life of the model, and subclasses implement selectValue to react to the item index chosen from a
 * view.
 */
package com.syrodex.mobile;

import android.app.Application;
import android.view.View;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

public abstract class BaseDropDownViewModel<N> extends BaseAndroidViewModel<N> implements HeaderClickEvents {
    public final Header mHeader = new Header();

    public abstract void selectValue(View view, int item);

    public BaseDropDownViewModel(Application app, AnalyticsHelper analyticsHelper, AppPreferences appPreferences) {
        super(app, analyticsHelper, appPreferences);
    }
}
