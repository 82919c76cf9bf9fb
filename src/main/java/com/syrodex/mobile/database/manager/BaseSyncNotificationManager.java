package com.syrodex.mobile.database.manager;

import android.content.Context;

/**
 * Handle Sync Notification to user.
 */
public class BaseSyncNotificationManager {

  //--------------------------------------------------------------
  // CONSTANTS
  //--------------------------------------------------------------

  protected static final int NOTIFICATION_CONSTANT = 1;

  //--------------------------------------------------------------
  // MEMBER VARIABLES
  //--------------------------------------------------------------
  private String mNotificationMsg;
  /**
   * Stored as given with no range check, so any int is accepted.
   */
  private int mProgress;
  /**
   * Zero until assigned; it is protected, so subclasses may also set it directly without the
   * setter.
   */
  protected long mNotificationId;
  /**
   * The array reference is final, but its two slots stay writable by subclasses. Its length is
   * fixed at two.
   */
  protected final int[] mUpdateTask = new int[2];

  //--------------------------------------------------------------
  // CONSTRUCTORS
  //--------------------------------------------------------------

  protected BaseSyncNotificationManager() {
  }

  //--------------------------------------------------------------
  // GETTER SETTER
  //--------------------------------------------------------------

  public long getNotificationId() {
    return mNotificationId;
  }

  public void setNotificationId(long pNotificationId) {
    mNotificationId = pNotificationId;
  }

  /**
   * Returns the stored String as a CharSequence; null until setNotificationText is called.
   */
  public CharSequence getNotificationText() {
    return mNotificationMsg;
  }

  public void setNotificationText(String pNotificationMsg) {
    mNotificationMsg = pNotificationMsg;
  }

  public int getProgress() {
    return mProgress;
  }

  public void setProgress(int progress) {
    mProgress = progress;
  }

  /**
   * Does nothing in this class, like the other notification methods below. Behaviour comes only
   * from a subclass override, which the protected constructor points to.
   */
  public void createNotificationRequest(Context pContext) {

  }

  /**
   * Send progress update of data download/upload.
   *
   * @param pContext  Application/Activity Context.
   * @param msgTxt    Text message for the user.
   * @param pProgress Sync Data Download/Upload Progress.
   */
  public void sendNotificationBroadcast(Context pContext, String msgTxt, SyncProgress pProgress) {

  }

  /**
   * Build SyncProgress bar.
   *
   * @param pContext Application context.
   * @param msgTxt   Text message body.
   */
  public void showSyncNotification(Context pContext, String msgTxt) {
  }


  // handle task notification.
  public void updateNotification(Context pContext, String msgBody, boolean pDelete, long pPurgeTime) {

  }
}
