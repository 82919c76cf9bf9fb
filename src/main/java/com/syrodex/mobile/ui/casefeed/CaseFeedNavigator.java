package com.syrodex.mobile.ui.casefeed;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

/**
 * Navigator of Case Feed activity
 *
 */
interface CaseFeedNavigator extends BaseNavigator {

    /**
     * Called by the view model when the header's left button is clicked.
     */
    void menuClick(View view);
}
