/*
 * Contract between the screen and its view model: the activity passes itself through setNavigator,
 * and these callbacks let the view model close the screen and push the case, customer id,
 * case-data groups, associated cases and followed-case count into its views.
 */
package com.syrodex.mobile.ui.customercasedetails;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.room.model.CustomerCaseWithService;
import com.syrodex.mobile.database.room.views.CaseServiceView;

import java.util.List;

public interface CustomerCaseDetailsNavigator extends BaseNavigator {
     void finishActivity();

     void removeAllViews();

     void loadCaseDataGroups(List<CaseServiceView> caseServiceViews);

     void disableAssociatedCaseUI();

     void setAssociatedCasesUI(List<CustomerCaseWithService> customerCases);

     void setCase(CustomerCaseWithService taskCase);

     void setCustomerId(Long aLong);

     void menuClick(View caseDetailsBtn);

     void setFollowedCaseCount(int customerCases);
}
