/*
 * Obtains one accurate location fix for a CoreActivity through Google Play services and hands it
 * to the activity's updateLocation. enableLocationService checks Play services, builds the request
 * and client once and checks device settings; the settings callback then asks for permission,
 * shows the system resolution dialog, or connects. Connecting leads to startLocationUpdates, which
 * starts a 20 s timer and requests fixes; onLocationChanged keeps the most accurate one, and
 * stopLocationUpdates reports it and disconnects when a fix is within 10 m or the timer fires.
 * setUpdateLocation(true) must be called before a round for its result to be reported.
 */
package com.syrodex.mobile.core.api.helpers;

import static android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.syrodex.mobile.core.CoreActivity;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.permission.Permission;
import com.syrodex.mobile.core.permission.PermissionUtil;

/**
 * Helper class for Location updates and GPS Services
 */
public class LocationHelper implements LocationListener {
    private static final String TAG = "LocationHelper";
    /**
     * Used as the request's update interval, so fixes are asked for about every 2 s.
     */
    private static final long FASTEST_INTERVAL = 2000;
    /**
     * A fix whose accuracy radius is at or below this many metres ends the round at once.
     */
    private static final int LOCATION_ACCURACY_METRES = 10;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 12;
    public static final int PERMISSION_REQUEST_ACCESS_FINE_LOCATION = 122;
    public static final int REQUEST_CHECK_SETTINGS = 13;
    public static final int ENABLE_PERMISSION = 101;
    /**
     * True while a round waits to report a fix; cleared when the fix is handed over, so later
     * stops skip reporting.
     */
    private  boolean mUpdateLocation;

    private final CoreActivity mContext;
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;
    private Dialog mDialog;
    private Location mLocation;
    /**
     * Bound to the main looper, so the timed stop runs on the main thread.
     */
    private final Handler mTimerHandler = new Handler(Looper.getMainLooper());
    private final Runnable mStopRunnable = this::stopLocationUpdates;

    public LocationHelper(CoreActivity context) {
        mContext = context;
    }

    public void enableLocationService() {
        // Without usable Play services nothing is set up; when the problem is user-resolvable, the
        // Play services error dialog is shown first.
        if (!isGooglePlayServicesAvailable()) {
            return;
        }

        createLocationRequest();
        createApiClient();

        // Add location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest
                .Builder().addLocationRequest(mLocationRequest);
        // Makes the settings resolution dialog offer only yes or no, without a never option.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient,
                        builder.build());
        result.setResultCallback(lResultCallback);
        // Once connected, onConnected calls startLocationUpdates, which begins the round.
        mGoogleApiClient.connect();
    }

    private void createApiClient() {
        // Built once per helper, so repeated calls reuse the same client and callbacks.
        if (mGoogleApiClient != null) return;
        mGoogleApiClient = new GoogleApiClient.Builder(mContext).
                addApi(LocationServices.API).addConnectionCallbacks(mConnectionCallbacks).
                addOnConnectionFailedListener(mOnConnectionFailedListener).
                build();
    }

    protected void createLocationRequest() {
        if (mLocationRequest != null) return;
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private boolean isGooglePlayServicesAvailable() {
        final GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(mContext);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(mContext, status,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            return false;
        }
        return true;
    }

    private final static GoogleApiClient.OnConnectionFailedListener mOnConnectionFailedListener = connectionResult -> {

    };

    /**
     * The client must already exist, so enableLocationService must have run first. Removing the
     * posted stop keeps the timer from reporting a second time. The stored fix, which is null if
     * none arrived before the timer fired, is reported once and then cleared.
     */
    public void stopLocationUpdates() {
        mTimerHandler.removeCallbacks(mStopRunnable);
        if (mUpdateLocation){
            setUpdateLocation(false);
            mContext.updateLocation(mLocation);
            mLocation = null;
        }
        // A late fix can arrive after a round already ended. In that case the client is
        // disconnected and this part is skipped.
        if(mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mGoogleApiClient.disconnect();
        }
    }

    public void startLocationUpdates() {
        // Without the fine location permission this does nothing. With a disconnected client it
        // only connects, and onConnected calls back here to start.
        if (PermissionUtil.permitted(mContext, Permission.ACCESS_FINE_LOCATION)) {
            if(mGoogleApiClient.isConnected()) {
                // The timer starts before updates are requested, so a round ends within 20 s even
                // if no fix ever arrives.
                startLocationTimer();
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        mGoogleApiClient, mLocationRequest, this);

            }
            else
            {
                mGoogleApiClient.connect();
            }

        }
    }

    private final GoogleApiClient.ConnectionCallbacks mConnectionCallbacks =
            new GoogleApiClient.ConnectionCallbacks() {

                @Override
                public void onConnected(Bundle bundle) {
                    startLocationUpdates();
                }

                @Override
                public void onConnectionSuspended(int i) {

                }

            };

    private final ResultCallback<LocationSettingsResult> lResultCallback =
            new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                    final Status status = locationSettingsResult.getStatus();

                    int statusCode = status.getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            // Settings are fine but permission is missing, so ask for it.
                            // requestEnableLocationService returns to enableLocationService only
                            // when permission is already granted, so this does not loop.
                            if (!PermissionUtil.permitted(mContext, Permission.ACCESS_FINE_LOCATION)) {
                                requestEnableLocationService();
                            } else {
                                mGoogleApiClient.connect();
                            }
                            break;

                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Shows the system dialog for turning location on; its outcome
                                // comes back to the activity under REQUEST_CHECK_SETTINGS.
                                status.startResolutionForResult(mContext, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                Log.e(TAG, "Error:" + e.getMessage());
                            }
                            break;

                        default:
                            break;
                    }
                }
            };

    public void requestEnableLocationService() {
        if (!PermissionUtil.permitted(mContext, Permission.ACCESS_FINE_LOCATION)) {
            // When the user has declined before, an explanation dialog comes first and the
            // permission request follows when it is dismissed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionDialog(PERMISSION_REQUEST_ACCESS_FINE_LOCATION,
                        R.string.permission_message);
            } else {
                locationPermission();
            }
        } else {
            enableLocationService();
        }

    }

    private void locationPermission() {
        PermissionUtil.askPermission(mContext, new Permission[]{
                Permission.ACCESS_FINE_LOCATION
        });
    }

    public void showPermissionDialog(final int requestCode, int message) {
        // Skips when the activity is finishing or a dialog is already showing. Otherwise a
        // new dialog replaces the stored one.
        if (mContext.isFinishing() || (mDialog != null && mDialog.isShowing())) {
            return;
        }

        mDialog = new Dialog(mContext);
        mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.syrodex_dialog);

        ((TextView) mDialog.findViewById(R.id.dialogTitle)).setText(R.string.alert);
        ((TextView) mDialog.findViewById(R.id.dialogMsg)).setText(
                mContext.getResources().getString(message));
        mDialog.findViewById(R.id.cancel).setVisibility(View.GONE);

        mDialog.findViewById(R.id.ok).setOnClickListener(v -> {
            if (!mContext.isFinishing() && mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });

        // The next step runs on any dismissal, not only in the OK handler, and the dialog cannot
        // be cancelled; request codes other than these two just close it.
        mDialog.setOnDismissListener(dialog -> {
            switch (requestCode) {
                case ENABLE_PERMISSION:
                    launchSetting();
                    break;
                case PERMISSION_REQUEST_ACCESS_FINE_LOCATION:
                    locationPermission();
                    break;
            }
        });

        mDialog.show();
    }

    public void launchSetting() {
        Intent intent = new Intent();
        intent.setAction(ACTION_APPLICATION_DETAILS_SETTINGS);
        // Opens this app's system details page, where permissions can be granted after the request
        // dialog no longer appears.
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        mContext.startActivity(intent);
    }

    public GoogleApiClient getGoogleApiClient() {
        return mGoogleApiClient;
    }


    @Override
    public void onLocationChanged(Location location) {
        // Keep the most accurate fix; stop once it is accurate enough
        if (!mUpdateLocation)
        {
            // A fix arriving when no round is active only stops updates, without reporting.
            stopLocationUpdates();
        }
        else if (location.getAccuracy() <= LOCATION_ACCURACY_METRES) {
            // Example: fixes of 35 m, 18 m and 8 m keep 35, replace it with 18, then store 8 and
            // stop, reporting the 8 m fix; if the 8 m fix never comes, the timer reports the 18 m
            // one.
            mLocation = location;
            stopLocationUpdates();
        } else if (mLocation == null || mLocation.getAccuracy() > location.getAccuracy()) {
            mLocation = location;
        }
    }

    private void startLocationTimer() {
        // 20000 ms is 20 s. The posted stop is cancelled when the round ends or a new timer starts.
        mTimerHandler.removeCallbacks(mStopRunnable);
        mTimerHandler.postDelayed(mStopRunnable, 20000);
    }

    public void setUpdateLocation(boolean updateLocation) {
        this.mUpdateLocation = updateLocation;
    }
}
