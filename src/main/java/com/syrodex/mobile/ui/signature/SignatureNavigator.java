/*
 * Callbacks the view model uses to drive the signature screen: progress, messages, warnings,
 * clearing, header text and finishing.
 */
package com.syrodex.mobile.ui.signature;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface SignatureNavigator extends BaseNavigator {

    void showProgress(boolean isShow);

    void showToastMsg(String toast);

    void showWarning();

    void clearSignature();

    void setActivityResult(String data);

    void endActivity();

    void setHeaderTitle(String projectName, String mTitle);

    void menuClick(View view);
}
