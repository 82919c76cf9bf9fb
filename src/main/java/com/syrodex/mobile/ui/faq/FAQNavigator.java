/*
 * Callback through which the FAQ view model passes header clicks to its screen.
 */
package com.syrodex.mobile.ui.faq;

import android.view.View;

import com.syrodex.mobile.BaseNavigator;

interface FAQNavigator extends BaseNavigator {
  void menuClick(View view);
}
