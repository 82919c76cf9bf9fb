/*
 * Lets the report-problem view model have its screen send the e-mail, show messages, toggle the
 * menu or open the categories.
 */
package com.syrodex.mobile.ui.reportproblem;

import android.net.Uri;
import android.view.View;

import com.syrodex.mobile.BaseNavigator;

import java.util.ArrayList;

interface ReportProblemNavigator extends BaseNavigator {
    void sendMail(String problemTxt, ArrayList<Uri> files);
    void showToastMsg(int messageText);
    void menuClick(View view);
    void openOptions();
}
