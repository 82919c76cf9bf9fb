/*
 * Wraps two SharedPreferences files: the app's default file, which holds the current username and
 * server, and a per-user file whose name Utility.getDBName builds from those two values.
 * getInstance caches the default file once but re-opens the per-user file on every call. After
 * saveCurrentUserDetailsToDefaultPreference changes the user, callers must call getInstance again
 * before per-user reads and writes follow the new user. Overloads taking a PrefType resolve its
 * key and delegate to the string-key versions. Writes use apply, so memory changes at once and
 * disk is written asynchronously.
 */
package com.syrodex.mobile.database.preference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.database.util.Utility;

import java.util.Set;

/**
 * Handle Application Preferences related functions.
 */
public class AppPreferences {

  //--------------------------------------------------------------
  // CONSTANTS
  //--------------------------------------------------------------
  private static final String MULTI_USER_ENABLED = "multi_user_enabled";

  //--------------------------------------------------------------
  // MEMBER VARIABLES
  //--------------------------------------------------------------

  private static AppPreferences mInstance = null;
  /**
   * Cached from the first Context passed in; later contexts are ignored for this file.
   */
  private static SharedPreferences lDefaultPrefs = null;
  /**
   * Static, so every holder of the singleton sees the same per-user file, and each getInstance
   * call replaces it.
   */
  private static SharedPreferences appSharedPrefs;

  //--------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------

  private AppPreferences() {
  }

  /**
   * To access Shared Preference values.<br>
   *
   * @param pContext Activity/Context.
   * @return AppPreferences object for storing/retrieving SP values.
   */
  public static AppPreferences getInstance(final Context pContext) {
    if (null == mInstance) {
      mInstance = new AppPreferences();
    }

    if (null == lDefaultPrefs) {
      lDefaultPrefs = PreferenceManager.getDefaultSharedPreferences(pContext);
    }

    // Runs on every call, not just the first, so the per-user file tracks the username and server
    // now in the default file; a missing username or server is passed to getDBName as null.
    appSharedPrefs = pContext.getSharedPreferences(Utility.getDBName(lDefaultPrefs.getString(PrefType.USERNAME.getKey(), null), lDefaultPrefs.getString(PrefType.SERVER.getKey(), null)), Context.MODE_PRIVATE);

    return mInstance;
  }

  /**
   * Default Shared preference of application.<br>
   *
   * @param pContext Activity/Context.
   * @return Default Shared Preference.
   */
  public SharedPreferences getDefaultPreferences(final Context pContext) {
    // Returns the cached file when present, so the Context is used only if no file has been cached
    // yet.
    if (null == lDefaultPrefs) {
      lDefaultPrefs = PreferenceManager.getDefaultSharedPreferences(pContext);
    }
    return lDefaultPrefs;
  }

  void setPreferencesBody(PrefType pRef, Set<String> pBody) {
    String preferenceKey = pRef.getKey();
    this.setPreferencesBody(preferenceKey, pBody);
  }

  void setPreferencesBody(String pPreferenceKey, Set<String> pBody) {
    // Every per-user read and write goes through appSharedPrefs, which stays null until
    // getInstance has run once.
    SharedPreferences.Editor lEditor = appSharedPrefs.edit();
    lEditor.putStringSet(pPreferenceKey, pBody);
    lEditor.apply();
  }

  void setPreferencesBody(PrefType pRef, String pBody) {
    String preferenceKey = pRef.getKey();
    this.setPreferencesBody(preferenceKey, pBody);
  }

  public void setPreferencesBody(String pPreferenceKey, String pText) {
    SharedPreferences.Editor lEditor = appSharedPrefs.edit();
    lEditor.putString(pPreferenceKey, pText);
    lEditor.apply();
  }

  void setPreferencesBody(PrefType pRef, long pValue) {
    String preferenceKey = pRef.getKey();
    setPreferencesBody(preferenceKey, pValue);
  }

  public void setPreferencesBody(String pPreferenceKey, long pValue) {
    SharedPreferences.Editor lEditor = appSharedPrefs.edit();
    lEditor.putLong(pPreferenceKey, pValue);
    lEditor.apply();

    // Both sync-time keys are matched case-insensitively and logged, so changes to the last sync
    // time can be traced.
    if (AppPreferenceManager.LAST_SYNC_TIME.equalsIgnoreCase(pPreferenceKey)
      || PrefType.UPDATED_SYNC_TIME.getKey().equalsIgnoreCase(pPreferenceKey)) {
      L.i("setPref Sync time", pPreferenceKey, pValue);
    }
  }

  void setPreferencesBody(PrefType pRef, boolean pBoolean) {
    String preferenceKey = pRef.getKey();
    this.setPreferencesBody(preferenceKey, pBoolean);
  }

  public void setPreferencesBody(String pPreferenceKey, boolean pBoolean) {
    SharedPreferences.Editor lEditor = appSharedPrefs.edit();
    lEditor.putBoolean(pPreferenceKey, pBoolean);
    lEditor.apply();
  }

  public void removePreference(final String pPreferenceKey) {

    // Returns early when the key is absent, so no editor is created or applied.
    if (!appSharedPrefs.contains(pPreferenceKey)) {
      return;
    }

    SharedPreferences.Editor lEditor = appSharedPrefs.edit();

    lEditor.remove(pPreferenceKey);
    lEditor.apply();


  }

  void removeGlobalPreference(final String pPreferenceKey) {

    // Same as removePreference, but against the default, user-independent file.
    if (!lDefaultPrefs.contains(pPreferenceKey)) {
      return;
    }

    SharedPreferences.Editor lEditor = lDefaultPrefs.edit();

    lEditor.remove(pPreferenceKey);
    lEditor.apply();
  }

  Set<String> getPreferencesBody(String pPreferenceKey, Set<String> lDefaultVal) {
    return appSharedPrefs.getStringSet(pPreferenceKey, lDefaultVal);
  }

  public String getPreferencesBody(String pPreferenceKey) {
    // Returns the literal "error" rather than null when the key is missing.
    return appSharedPrefs.getString(pPreferenceKey, "error");
  }

  String getPreferencesBody(PrefType pRef) {
    // Same "error" default as the string-key version.
    return appSharedPrefs.getString(pRef.getKey(), "error");
  }

  String getPreferencesBody(PrefType pRef, String pDefaultVal) {
    String preferenceKey = pRef.getKey();
    return this.getPreferencesBody(preferenceKey, pDefaultVal);
  }

  String getPreferencesBody(String pPreferenceKey, String pDefaultVal) {
    return appSharedPrefs.getString(pPreferenceKey, pDefaultVal);
  }

  long getPreferencesBody(PrefType pRef, long pDefaultVal) {
    String preferenceKey = pRef.getKey();
    return this.getPreferencesBody(preferenceKey, pDefaultVal);
  }

  public long getPreferencesBody(String pPreferenceKey, long pDefaultVal) {
    // Per SharedPreferences, this throws ClassCastException if the value stored under the key is
    // not a long.
    long lValue = appSharedPrefs.getLong(pPreferenceKey, pDefaultVal);

    if (AppPreferenceManager.LAST_SYNC_TIME.equalsIgnoreCase(pPreferenceKey)
      || PrefType.UPDATED_SYNC_TIME.getKey().equalsIgnoreCase(pPreferenceKey)) {
      L.i("getPref Sync time", pPreferenceKey, lValue);
    }
    return lValue;
  }

  boolean getPreferencesBody(PrefType pRef, boolean pDefaultVal) {
    String preferenceKey = pRef.getKey();
    return this.getPreferencesBody(preferenceKey, pDefaultVal);
  }

  public boolean getPreferencesBody(String pPreferenceKey, boolean pDefaultVal) {
    return appSharedPrefs.getBoolean(pPreferenceKey, pDefaultVal);
  }

  /**
   * Each user has separate database (Sqlite) file,
   * this key determines whether the app need to switch between
   * user's Database based on value available for current user name key.
   *
   * @param name   user name
   * @param server server of the user
   */
  public void saveCurrentUserDetailsToDefaultPreference(final String name, final String server) {
    // Writes to the default file, not the per-user one, and leaves appSharedPrefs unchanged; call
    // getInstance afterwards to switch to the new user's file.
    SharedPreferences.Editor lEditor = lDefaultPrefs.edit();
    // Set to true on every save and never cleared in this class.
    lEditor.putBoolean(MULTI_USER_ENABLED, true);
    lEditor.putString(PrefType.USERNAME.getKey(), name);
    lEditor.putString(PrefType.SERVER.getKey(), server);
    // Marks this user's database name as seen, using the same getDBName result that names the
    // per-user preference file.
    lEditor.putBoolean(Utility.getDBName(name, server), true);
    lEditor.apply();
  }

  public SharedPreferences getAppSharedPrefs() {
    return appSharedPrefs;
  }

  /**
   * Get Global Preference Values.
   * Keys should be registered in PrefType
   * related to user preferences.
   *
   * @param name         Key of value to be fetched.
   * @param defaultValue Fallback value, if value not available.
   * @return Stored value of provided Key.
   */
  String getGlobalPreference(PrefType name, String defaultValue) {
    // Reads the default file, so the value is the same whichever user is current.
    return lDefaultPrefs.getString(name.getKey(), defaultValue);
  }


  /**
   * Store Value related to user Preference.
   * Keys should be registered in PrefType
   *
   * @param name  Value Key.
   * @param value new value.
   */
  void setGlobalPreference(PrefType name, String value) {
    lDefaultPrefs.edit().putString(name.getKey(), value).apply();
  }
}
