package com.syrodex.mobile.core.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks and requests of runtime permissions, and reading of their results. A request carries the
 * position of its first permission in Permission as its request code.
 */
public class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean permitted(Context context, Permission permission) {
        return ContextCompat.checkSelfPermission(context, permission.manifestPermission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the user turned the permission down before without choosing not to be asked
     * again, so the reason for it should be shown first.
     */
    public static boolean showPermissionInfo(Activity activity, Permission permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.manifestPermission);
    }

    /**
     * Asks for those of the permissions that are not held yet. Returns true when a request was
     * made, false when every one of them is already held. The answer arrives in the activity's
     * onRequestPermissionsResult.
     */
    public static boolean askPermission(Activity activity, Permission... permissions) {
        List<String> missing = new ArrayList<>();
        for (Permission permission : permissions) {
            if (!permitted(activity, permission)) {
                missing.add(permission.manifestPermission);
            }
        }
        if (missing.isEmpty()) {
            return false;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), permissions[0].ordinal());
        return true;
    }

    public static boolean granted(Permission permission, String[] permissions, int[] grantResults) {
        return hasResult(permission, permissions, grantResults, PackageManager.PERMISSION_GRANTED);
    }

    public static boolean denied(Permission permission, String[] permissions, int[] grantResults) {
        return hasResult(permission, permissions, grantResults, PackageManager.PERMISSION_DENIED);
    }

    private static boolean hasResult(Permission permission, String[] permissions, int[] grantResults, int result) {
        if (permissions == null || grantResults == null) {
            return false;
        }
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (permission.manifestPermission.equals(permissions[i])) {
                return grantResults[i] == result;
            }
        }
        return false;
    }
}
