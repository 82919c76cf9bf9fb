package com.syrodex.mobile.ui.casefield;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

/**
 * Navigator of Case Field activity
 *
 */
interface CaseFieldNavigator extends BaseNavigator {

    /**
     * Called by the view model when the header's left button is clicked.
     */
    void menuClick(View view);
}
