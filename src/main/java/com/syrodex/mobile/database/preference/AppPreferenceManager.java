/*
 * Offers typed getters and setters for app-level settings, each tied to a fixed key, over a shared
 * AppPreferences instance or the Prefs singleton. getInstance must run before any other member,
 * because only its first call stores the AppPreferences instance that the key-based methods and
 * the static getPreferences use. Values go to the per-user file that AppPreferences last resolved,
 * so they follow whichever user was current when that file was opened. The newly added customer
 * list can be read back either from a string set or from a JSON string.
 */
package com.syrodex.mobile.database.preference;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.util.AnalyticsHelper;
import com.syrodex.mobile.database.util.Utility;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Manage App Level Preferences.
 */
public class AppPreferenceManager {

  /**
   * Returns null until getInstance has run once, since the field is assigned only there.
   */
  public static AppPreferences getPreferences() {
    return mPreferences;
  }

  private static AppPreferences mPreferences;

  /**
   * Keys in the per-user preference file; AppPreferences also logs every long read and write of
   * LAST_SYNC_TIME.
   */
  public static final String LAST_SYNC_TIME = "last_sync_time";
  public static final String REGISTRATION_TOKEN = "registration_token";
  public static final String NEWLY_ADDED_CUSTOMERS = "AddedCustomers";
  public static final String FORCE_SYNC = "force_sync";
  public static final String FORCE_CLEAN_SYNC = "force_clean_sync";
  public static final String APP_UPGRADE_POLICY = "app_upgrade_policy";
  public static final String NEW_LOGIN = "new_login";
  public static final String ALLOW_VISIT_NOTE_OUTSIDE_VISIT_TIME = "allow_visit_note_outside_visit_time";




  private static AppPreferenceManager instance = null;

  private AppPreferenceManager() {
  }

  /**
   * Lazy, unsynchronized singleton; AppPreferences.getInstance, which re-opens the per-user file,
   * is called from here only on this first call.
   */
  public static AppPreferenceManager getInstance() {
    if (null == instance) {
      instance = new AppPreferenceManager();
      mPreferences = AppPreferences.getInstance(App.getContext());
    }
    return instance;
  }

  public String getFcmToken() {
    return Prefs.INSTANCE.getFCMToken();
  }

  public void setFcmToken(String token) {
    Prefs.INSTANCE.setFCMToken(token);
  }

  public void setTriggerSync(Boolean isForce) {
    mPreferences.setPreferencesBody(FORCE_SYNC, isForce);
  }

  public boolean isTriggerSync() {
    return mPreferences.getPreferencesBody(FORCE_SYNC, false);
  }

  public void setForceCleanSync(Boolean isForceClean) {
    mPreferences.setPreferencesBody(FORCE_CLEAN_SYNC, isForceClean);
  }

  public boolean isForceCleanSync() {
    return mPreferences.getPreferencesBody(FORCE_CLEAN_SYNC, false);
  }

  public long getLastSyncTime() {
    // Returns 0 when getInstance was never called instead of touching a null field; the other
    // accessors have no such guard.
    return null != mPreferences ? mPreferences.getPreferencesBody(LAST_SYNC_TIME, 0l) : 0;
  }

  public void setAppUpgradePolicy(String upgradePolicy) {
    mPreferences.setPreferencesBody(APP_UPGRADE_POLICY, upgradePolicy);
  }

  public String getAppUpgradePolicy() {
    // Returns the literal string "error" when no policy was ever stored.
    return mPreferences.getPreferencesBody(APP_UPGRADE_POLICY, "error");
  }

  public void setNewLogin(boolean isNewLogin) {
    mPreferences.setPreferencesBody(NEW_LOGIN, isNewLogin);
  }

  public boolean isNewLogin() {
    return mPreferences.getPreferencesBody(NEW_LOGIN, false);
  }

  public boolean getAllowUnscheduledVisit() {
    String isMissCallRequested = Prefs.INSTANCE.getUnscheduledButtonVisibility();
    // A missing value counts as allowed; otherwise Utility.convertToBooleanValue decides.
    return isMissCallRequested == null || Utility.convertToBooleanValue(isMissCallRequested);

  }

  public void setNewlyAddedCustomers(final List<String> customerIds) {
    // Stored as a set, so duplicates collapse and order is lost: [a, a, b] is saved as {a, b}.
    Set<String> customerIdsSet = new HashSet<>(customerIds);
    mPreferences.setPreferencesBody(NEWLY_ADDED_CUSTOMERS, customerIdsSet);
  }

  public List<String> getNewlyAddedCustomers() {
    try {
      // Normal path, with the value held as a string set; a missing key gives an empty list.
      final Set<String> customerIds = mPreferences.getPreferencesBody(NEWLY_ADDED_CUSTOMERS, Collections.<String>emptySet());
      return new ArrayList<>(customerIds);
    } catch (ClassCastException ex) {

      // When the key holds a plain string, reading it as a set throws ClassCastException, so it is
      // read again as a string and parsed as a JSON array of strings; null, empty or "error"
      // yields an empty list.
      String customerIds = mPreferences.getPreferencesBody(NEWLY_ADDED_CUSTOMERS, "");
      if (customerIds == null || customerIds.equalsIgnoreCase("error") || customerIds.isEmpty()) {
        return new ArrayList<>();
      } else {
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        return new Gson().fromJson(customerIds, type);
      }
    } catch (Exception ex) {
      // Any other exception from the set read is printed and reported to analytics, and an empty
      // list is returned; exceptions raised inside the ClassCastException branch are not caught by
      // this clause.
      ex.printStackTrace();
      AnalyticsHelper.getInstance().sendExceptionEvent(ex, "AppPreferenceManager getNewlyAddedCustomers");

      return new ArrayList<>();
    }


  }


  public void removePreference(final String key) {
    // Removes the key from the per-user file only, and does nothing if the key is absent.
    mPreferences.removePreference(key);
  }


}
