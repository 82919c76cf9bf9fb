/*
 * Maps each runtime permission the app uses to its Android manifest permission string, and turns
 * an integer index back into a constant.
 */
package com.syrodex.mobile.core.permission;

import android.Manifest;

import androidx.annotation.Nullable;

public enum Permission {
    ACCESS_FINE_LOCATION(Manifest.permission.ACCESS_FINE_LOCATION),
    CAMERA(Manifest.permission.CAMERA),
    READ_PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
    READ_MEDIA_IMAGES(Manifest.permission.READ_MEDIA_IMAGES),
    READ_EXTERNAL_STORAGE(Manifest.permission.READ_EXTERNAL_STORAGE),
    POST_NOTIFICATIONS(Manifest.permission.POST_NOTIFICATIONS);

    final String manifestPermission;

    Permission(String manifestPermission) {
        this.manifestPermission = manifestPermission;
    }

    @Nullable
    public static Permission getPermission(int i)
    {
        // Indexes follow declaration order: 0 gives ACCESS_FINE_LOCATION, 5 gives
        // POST_NOTIFICATIONS, and -1 or 6 return null instead of throwing.
        if (i < 0 || i >= Permission.values().length)
            return null;

        return Permission.values()[i];
    }
}
