/*
 * Turns the launching intent into display state for one case field. init copies the label into the
 * header and the text into fieldValue, choosing the text format from the component type named in
 * the intent. fieldValue is an ObservableField, so setting it notifies bound views. Header left
 * clicks reach the activity through the navigator.
 */
package com.syrodex.mobile.ui.casefield;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.syrodex.mobile.core.BaseAndroidViewModel;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.IntentType;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.events.HeaderClickEvents;
import com.syrodex.mobile.model.Header;

/**
 * View model to show field details and its explanation
 *
 */
public class CaseFieldViewModel extends BaseAndroidViewModel<CaseFieldNavigator>
    implements HeaderClickEvents {

  public final ObservableField<String> fieldValue = new ObservableField<>();
  public final Header header = new Header();

  CaseFieldViewModel(
          Application application,
          AnalyticsHelper analyticsHelper,
          AppPreferences appPreferences) {
    super(application, analyticsHelper, appPreferences);
  }

  @Override
  public void onRightClick(View view) {

  }

  @Override
  public void onLeftClick(View view) {
    getNavigator().menuClick(view);
  }

  public void init(Intent intent) {

    String headerTxt = intent.getStringExtra(IntentType.LABEL.toString());
    String fieldText = intent.getStringExtra(IntentType.TEXT.toString());
    String type = intent.getStringExtra(IntentType.CASE_TYPE.toString());

    header.setHeaderTxt(headerTxt);
    // For Check and Multi_Select, "A###B" becomes "•A", a newline, then "•B". The leading bullet
    // is added separately because replace only marks the values after a separator.
    switch (Utility.getComponentType(type)) {
      case Check:
      case Multi_Select:
        // multiple values arrive joined by "###"; show each as a bullet line
        fieldValue.set("\u2022" + fieldText.replace("###", "\n\u2022"));
        break;
      default:
        // Every other component type shows the text exactly as received.
        fieldValue.set(fieldText);
    }
  }
}
