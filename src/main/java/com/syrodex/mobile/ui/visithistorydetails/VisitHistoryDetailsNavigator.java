/*
 * Screen callback that is set on the view model. The activity answers menuClick by going back.
 */
package com.syrodex.mobile.ui.visithistorydetails;

import android.view.View;

public interface VisitHistoryDetailsNavigator {

    void menuClick(View view);
}
