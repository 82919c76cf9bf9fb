/*
 * View model for the FAQ screen. It holds the header model, sets its title from resources, and
 * sends a left header click to the navigator, which FAQActivity sets in onCreate.
 */
package com.syrodex.mobile.ui.faq;

import android.app.Application;
import android.view.View;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

public class FAQViewModel extends BaseAndroidViewModel<FAQNavigator>
    implements HeaderClickEvents {

  /**
   * Shared with the layout through data binding, so changes show in the header.
   */
  public final Header header = new Header();

  FAQViewModel(Application application, AnalyticsHelper analyticsHelper, AppPreferences preferences) {
    super(application, analyticsHelper, preferences);
  }

  public void setHeader() {
    header.setHeaderTxt(getApplication().getString(R.string.faq));
  }

  @Override
  public void onLeftClick(View view) {
    // The navigator must be set before a click, since it is read here.
    getNavigator().menuClick(view);
  }

  /**
   * The right header button does nothing on this screen.
   */
  @Override
  public void onRightClick(View view) {

  }


}
