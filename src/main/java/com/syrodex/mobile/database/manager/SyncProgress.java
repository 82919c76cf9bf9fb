/*
 * Gives the twenty ordered steps of sync progress, each carrying a number from 1 to 20.
 */
package com.syrodex.mobile.database.manager;

/**
 * Enum represents Sync time Notification Progress.
 */
public enum SyncProgress {
  PROGRESS_1, PROGRESS_2, PROGRESS_3, PROGRESS_4, PROGRESS_5, PROGRESS_6,
  PROGRESS_7, PROGRESS_8, PROGRESS_9, PROGRESS_10, PROGRESS_11, PROGRESS_12,
  PROGRESS_13, PROGRESS_14, PROGRESS_15, PROGRESS_16, PROGRESS_17, PROGRESS_18,
  PROGRESS_19, PROGRESS_20;
  /**
   * Each value is one more than the constant's position, so PROGRESS_1 gives 1 and PROGRESS_20
   * gives 20; reordering the constants changes their values.
   */
  final int mValue = ordinal() + 1;

  public int getValue() {
    return mValue;
  }
}
