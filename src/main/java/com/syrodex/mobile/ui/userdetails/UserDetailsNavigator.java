/*
 * Callback the user details view model uses to pass header left clicks to its activity.
 */
package com.syrodex.mobile.ui.userdetails;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface UserDetailsNavigator extends BaseNavigator {

    void menuClick(View view);

}
