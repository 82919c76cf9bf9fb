/*
 * Base activity for screens that use location. Right after super.onCreate it passes itself to
 * SecurityConfig, and it routes location-settings and permission results to a LocationHelper that
 * subclasses assign. Abstract methods leave alerts, followed-case counts, analytics, the PIN, and
 * location and task updates to each subclass.
 */
package com.syrodex.mobile.core;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.syrodex.mobile.core.api.helpers.LocationHelper;
import com.syrodex.mobile.core.permission.Permission;
import com.syrodex.mobile.core.permission.PermissionUtil;
import com.syrodex.mobile.core.security.SecurityConfig;
import com.syrodex.mobile.database.preference.AppPreferences;
import com.syrodex.mobile.database.room.model.TaskWithUserAndAddressAndCustomerCase;
import com.syrodex.mobile.database.util.AnalyticsHelper;

public abstract class CoreActivity extends FragmentActivity {
    /**
     * Null until a subclass sets it, and onActivityResult does nothing with results while it is
     * null.
     */
    protected LocationHelper mLocationHelper;
    public AppPreferences mPreferences;
    public abstract void showAlert(String msg);
    public abstract void setFollowedCaseCount(int count);
    public abstract int getFollowedCaseCount();
    public abstract AnalyticsHelper getAnalyticsHelper();
    public abstract String getPin();

    public abstract void updateLocation(Location location);

    public abstract void updateTask(TaskWithUserAndAddressAndCustomerCase task);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SecurityConfig.INSTANCE.controlSystemTrayAppScreenViews(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-zero request code is treated as an answer about location settings, and request
        // code 0 is ignored.
        if (mLocationHelper != null && requestCode != 0) {
            // A declined or cancelled answer asks again to enable the location service, while
            // RESULT_OK stops the current location updates.
            if (Activity.RESULT_OK != resultCode) {
                mLocationHelper.requestEnableLocationService();
            } else {
                mLocationHelper.stopLocationUpdates();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                int[] grantResults) {
        if (PermissionUtil.denied(Permission.ACCESS_FINE_LOCATION,
                permissions, grantResults)) {
            // The result of showPermissionInfo picks the dialog. False shows the ENABLE_PERMISSION
            // dialog with the enable_permission text, and true shows the request dialog with the
            // permission_message text.
            if (!PermissionUtil.showPermissionInfo(this, Permission.ACCESS_FINE_LOCATION)) {
                mLocationHelper.showPermissionDialog(LocationHelper.ENABLE_PERMISSION, R.string.enable_permission);
            } else {
                mLocationHelper.showPermissionDialog(LocationHelper.PERMISSION_REQUEST_ACCESS_FINE_LOCATION, R.string.permission_message);
            }
        } else if (PermissionUtil.granted(Permission.ACCESS_FINE_LOCATION, permissions, grantResults)) {
            // Only fine location is checked here, and a grant clears the helper's update-location
            // flag.
            mLocationHelper.setUpdateLocation(false);
        }
    }

}
