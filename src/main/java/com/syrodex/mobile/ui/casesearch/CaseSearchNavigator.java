package com.syrodex.mobile.ui.casesearch;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

/**
 * Navigator for {@link CaseSearchActivity} which can trigger navigation actions for it.
 */
interface CaseSearchNavigator extends BaseNavigator {

    /**
     * Called by the header's right button. The activity plays the click animation and closes.
     */
    void cancelClick(View view);
}
