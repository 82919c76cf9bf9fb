/*
 * Lets the quick-activity view model reach back into its screen for everything a grid tap or
 * header click needs.
 */
package com.syrodex.mobile.ui.quickactivityui;

import android.content.Intent;
import android.view.View;

import com.syrodex.mobile.BaseNavigator;
import com.syrodex.mobile.database.room.entities.ActivityDefinition;

interface QuickActivityUINavigator extends BaseNavigator {
    void menuClick(View view);
    void startNewActivityForResult(Intent intent);
    void stopSyncing();
    void setIsEditable(boolean isEditable);
    ActivityDefinition getSelectedItem(int position);
}
