/*
 * Keeps the logged-in user's profile as an in-memory singleton that mirrors values held in Prefs.
 * load records the user as current in the default preferences and copies an Assignee's fields into
 * Prefs. It also deletes the user's database file when the same user and server log in again with
 * a different role id. get and switchToNewUser rebuild the singleton's fields from Prefs, and
 * every setter writes to Prefs before its field, so the two stay in step. After the current user
 * changes, the per-user preference file is re-opened through AppPreferences.getInstance.
 */
package com.syrodex.mobile.database.preference.model;

import com.syrodex.mobile.database.App;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.room.DatabaseClient;
import com.syrodex.mobile.database.room.entities.Assignee;
import com.syrodex.mobile.database.util.L;
import com.syrodex.mobile.database.util.PrefType;
import com.syrodex.mobile.database.util.Utility;

/**
 * Act as bridge between Application Preferences to
 * In memory for the application.
 */
public class AppUser {
  //--------------------------------------------------------------
  // SINGLETON INSTANCE
  //--------------------------------------------------------------
  private static AppUser instance = null;
  //--------------------------------------------------------------
  // MEMBER VARIABLES
  //--------------------------------------------------------------

  private String carerId;
  /**
   * The role id is stored and read through Prefs' other-user accessors.
   */
  private long userId;
  private long roleId;
  private String userName;
  private String displayName;
  private String firstName;
  private String lastName;
  private String role;
  private String branchPhoneNumber;
  private String branchDisplayAddress;
  private String branchEmailAddress;
  private String tenantName;
  private String hash;
  private String server;
  private String serverUrl;
  private String externalPin;
  private String externalId;
  private String tenantUserId;

  //--------------------------------------------------------------
  // INITIALIZERS
  //--------------------------------------------------------------
  private AppUser() {

  }

  /**
   * Load current logged user details from Assignee, from storage to memory.
   *
   * @param pUser      Current Logged in user.
   * @param pServer    server where user belongs.
   * @param pServerUrl Url of the same branch/server.
   * @param pPin       pin that is hashed and stored.
   */
  public static void load(final Assignee pUser, final String pServer, final String pServerUrl, final String pPin) {
    // Records name and server in the default file first, so the per-user file re-opened below
    // belongs to this user.
    AppPreferences.getInstance(App.getContext()).saveCurrentUserDetailsToDefaultPreference(pUser.getUserName(), pServer);

    // Deletes the existing database only when name and server both match the Prefs values,
    // ignoring case, and the stored role id differs; for a new user, or the same role, the file is
    // kept.
    if (isSameUser(pUser.getUserName(), pServer) && isRoleChanged(pUser.getRoleId())) {
      DatabaseClient.deleteDatabaseFile(Utility.getDBName(pUser.getUserName(), pServer));
    }

    // Re-opens the per-user preference file now that the default file names this user.
    AppPreferences.getInstance(App.getContext());
    Prefs.INSTANCE.setServer(pServer);
    Prefs.INSTANCE.setServerUrl(pServerUrl);
    Prefs.INSTANCE.setCarerId(pUser.getTenantCarerId());

    Prefs.INSTANCE.setUserId(pUser.getId());
    L.w(PrefType.USER_ID.getKey(), pUser.getId());

    // Stores the role id that isRoleChanged compares against on the next load.
    Prefs.INSTANCE.setOtherUser(pUser.getRoleId());
    Prefs.INSTANCE.setUsername(pUser.getUserName());
    L.w(PrefType.USERNAME.getKey(), pUser.getUserName());

    Prefs.INSTANCE.setDisplayName(pUser.getDisplayName());
    Prefs.INSTANCE.setFirstName(pUser.getFirstName());
    Prefs.INSTANCE.setLastName(pUser.getLastName());
    Prefs.INSTANCE.setRole(pUser.getRole());
    Prefs.INSTANCE.setTenantName(pUser.getTenantName());
    Prefs.INSTANCE.setBranchPhoneNumber(pUser.getBranchPrimaryPhoneNumber());
    // The address is written only when present; otherwise the value stored earlier stays in place.
    if (pUser.getBranchAddress() != null) {
      Prefs.INSTANCE.setBranchDisplayAddress(pUser.getBranchAddress().getBranchDisplayAddress());
    }
    Prefs.INSTANCE.setBranchEmailAddress(pUser.getBranchEmail());
    Prefs.INSTANCE.setExternalPin(pUser.getExternalPin());
    Prefs.INSTANCE.setExternalId(pUser.getExternalId());
    Prefs.INSTANCE.setTenantId(pUser.getTenantId());
    Prefs.INSTANCE.setUserEmail(pUser.getEmail());
    // getCreatedDateTime must be non-null; its milliseconds are cut to whole seconds by integer
    // division, so 5999 ms becomes 5.
    Prefs.INSTANCE.setUserCreatedDateTime(pUser.getCreatedDateTime().getTime() / 1000);

    // Hashes the pin with a salt from Utility.generateSalt, and only the resulting string goes to
    // Prefs.
    final String hashVal = Utility.hash(pPin, Utility.generateSalt());
    Prefs.INSTANCE.setHash(hashVal);

  }

  public static AppUser get() {
    if (null == instance) {
      instance = new AppUser();
    }
    // Refreshes every field from Prefs on each call, so values changed directly in Prefs show up;
    // because each setter writes back, this also rewrites every value into Prefs.
    loadPreferenceToUser();
    return instance;
  }


  private static void loadPreferenceToUser() {
    instance.setServer(Prefs.INSTANCE.getServer());
    instance.setServerUrl(Prefs.INSTANCE.getServerUrl());
    instance.setCarerId(Prefs.INSTANCE.getCarerId());

    // A missing user id reads as 0.
    instance.setUserId(Prefs.INSTANCE.getUserId(0));
    instance.setRoleId(Prefs.INSTANCE.getOtherUser());
    instance.setUserName(Prefs.INSTANCE.getUsername());

    instance.setDisplayName(Prefs.INSTANCE.getDisplayName());
    instance.setFirstName(Prefs.INSTANCE.getFirstName());
    instance.setLastName(Prefs.INSTANCE.getLastName());
    instance.setRole(Prefs.INSTANCE.getRole());
    instance.setTenantName(Prefs.INSTANCE.getTenantName());
    instance.setBranchPhoneNumber(Prefs.INSTANCE.getBranchPhoneNumber());
    instance.setBranchDisplayAddress(Prefs.INSTANCE.getBranchDisplayAddress());
    instance.setBranchEmailAddress(Prefs.INSTANCE.getBranchEmailAddress());
    instance.setExternalPin(Prefs.INSTANCE.getExternalPin());
    instance.setExternalId(Prefs.INSTANCE.getExternalId());
    // load does not set the tenant user id, so this picks up whatever setTenantUserId last stored.
    instance.setTenantUserId(Prefs.INSTANCE.getTenantUserId());
    instance.setHash(Prefs.INSTANCE.getHash());

  }

  private static boolean isSameUser(final String pUserName, final String pServer) {
    String lCurrentUserName = Prefs.INSTANCE.getUsername();
    String lCurrentServer = Prefs.INSTANCE.getServer();

    // Matching ignores case, so USER1 and user1 on the same server count as one user.
    return lCurrentUserName.equalsIgnoreCase(pUserName)
      && lCurrentServer.equalsIgnoreCase(pServer);
  }

  private static boolean isRoleChanged(final int pUserRole) {
    // Narrows the stored long role id to int before comparing it with the Assignee's int role.
    int lSavedRole = (int) Prefs.INSTANCE.getOtherUser();
    return lSavedRole != pUserRole;
  }

  public String getCarerId() {
    return carerId;
  }

  /**
   * Each setter writes to Prefs before the field, so stored value and field agree once the call
   * returns.
   */
  public void setCarerId(final String carerId) {
    Prefs.INSTANCE.setCarerId(carerId);
    this.carerId = carerId;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(final long userId) {
    Prefs.INSTANCE.setUserId(userId);
    this.userId = userId;
    // The user id is logged at warning level on every set, including each refresh done by get().
    L.w(PrefType.USER_ID.getKey(), userId);
  }

  public long getRoleId() {
    return roleId;
  }

  public void setRoleId(final long roleId) {
    Prefs.INSTANCE.setOtherUser(roleId);
    this.roleId = roleId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(final String userName) {
    Prefs.INSTANCE.setUsername(userName);
    this.userName = userName;
    L.w(PrefType.USERNAME.getKey(), userName);
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(final String displayName) {
    Prefs.INSTANCE.setDisplayName(displayName);
    this.displayName = displayName;
  }

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(final String firstName) {
    Prefs.INSTANCE.setFirstName(firstName);
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(final String lastName) {
    Prefs.INSTANCE.setLastName(lastName);
    this.lastName = lastName;
  }

  public String getRole() {
    return role;
  }

  public void setRole(final String role) {
    Prefs.INSTANCE.setRole(role);
    this.role = role;
  }

  public String getTenantName() {
    return tenantName;
  }

  public void setTenantName(final String tenantName) {
    Prefs.INSTANCE.setTenantName(tenantName);
    this.tenantName = tenantName;
  }

  public String getBranchPhoneNumber() {
    return branchPhoneNumber;
  }

  public void setBranchPhoneNumber(final String branchPhoneNumber) {
    Prefs.INSTANCE.setBranchPhoneNumber(branchPhoneNumber);
    this.branchPhoneNumber = branchPhoneNumber;
  }

  public String getBranchDisplayAddress() {
    return branchDisplayAddress;
  }

  public void setBranchDisplayAddress(final String branchDisplayAddress) {
    Prefs.INSTANCE.setBranchDisplayAddress(branchDisplayAddress);
    this.branchDisplayAddress = branchDisplayAddress;
  }

  public String getBranchEmailAddress() {
    return branchEmailAddress;
  }

  public void setBranchEmailAddress(final String branchEmailAddress) {
    Prefs.INSTANCE.setBranchEmailAddress(branchEmailAddress);
    this.branchEmailAddress = branchEmailAddress;
  }

  public String getExternalPin() {
    return externalPin;
  }

  public void setExternalPin(final String externalPin) {
    Prefs.INSTANCE.setExternalPin(externalPin);
    this.externalPin = externalPin;
  }

  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(final String externalId) {
    Prefs.INSTANCE.setExternalId(externalId);
    this.externalId = externalId;
  }

  public String getTenantUserId() {
    return tenantUserId;
  }

  public void setTenantUserId(final String pTenantUserId) {
    Prefs.INSTANCE.setTenantUserId(pTenantUserId);
    this.tenantUserId = pTenantUserId;
  }

  public String getHash() {
    return hash;
  }

  public void setHash(final String hash) {
    Prefs.INSTANCE.setHash(hash);
    this.hash = hash;
  }

  public String getServer() {
    return server;
  }

  public void setServer(final String pServer) {
    Prefs.INSTANCE.setServer(pServer);
    this.server = pServer;
  }

  public String getServerUrl() {
    return serverUrl;
  }

  public void setServerUrl(final String pServerUrl) {
    Prefs.INSTANCE.setServerUrl(pServerUrl);
    this.serverUrl = pServerUrl;
  }

  public boolean isFailedAuth() {
    // Failed-auth state lives only in Prefs and has no field, so it is never held in memory.
    return Prefs.INSTANCE.isFailedAuth();
  }

  public void setFailedAuth(final boolean failedAuth) {
    Prefs.INSTANCE.setFailedAuth(failedAuth);
  }


  /**
   * Saves the new user as current in the global file and builds a fresh instance from Prefs.
   * AppPreferences.getInstance is called again after the save, so the per-user file is re-resolved
   * from the new username and server before the reload.
   */
  public static AppUser switchToNewUser(final String name, final String server) {
    AppPreferences.getInstance(App.getContext()).saveCurrentUserDetailsToDefaultPreference(name, server);
    AppPreferences.getInstance(App.getContext());
    // A new instance is built rather than reusing the old one, so no field carries over from the
    // previous user before Prefs values are loaded.
    instance = new AppUser();
    loadPreferenceToUser();

    return instance;
  }

}
