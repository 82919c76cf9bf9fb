/*
 * Declares nothing of its own; NotificationsFragment implements it to act as navigator.
 */
package com.syrodex.mobile.ui.tabview.fragment.notifications;

import com.syrodex.mobile.BaseNavigator;

interface NotificationsNavigator extends BaseNavigator {
}
