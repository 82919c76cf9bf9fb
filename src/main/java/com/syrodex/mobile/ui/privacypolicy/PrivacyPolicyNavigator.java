/*
 * Lets the privacy policy view model send the user back.
 */
package com.syrodex.mobile.ui.privacypolicy;

import com.syrodex.mobile.BaseNavigator;

interface PrivacyPolicyNavigator extends BaseNavigator {
    void goBack();

}
