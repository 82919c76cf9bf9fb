package com.syrodex.mobile.core.biometrics

import android.content.Context

import androidx.biometric.BiometricManager

import com.syrodex.mobile.database.preference.Prefs

object BiometricsManager {

    /**
     * check whether strong biometric authentication is enabled in the app and available on the device.
     *
     * @param context
     * @param requireEnrolled set to true to only evaluate if the user has enrolled in biometrics
     * @return true if biometrics is enabled, false otherwise
     */
    @JvmOverloads
    fun isBiometricsEnabled(context: Context, requireEnrolled: Boolean = true): Boolean {
        // The app preference is checked first, so BiometricManager is only queried when it is set.
        // With requireEnrolled false, a device with strong-biometric hardware but no enrolment
        // also counts.
        return Prefs.isBiometricsEnabled() &&
                if (requireEnrolled) hasBiometricsEnrolled(context) else hasBiometricsCapability(
                    context
                )
    }

    fun isBiometricsAllowedForCurrentUser(): Boolean {
        return Prefs.isBiometricsAllowedForCurrentUser()
    }

    fun isBiometricsOn(context: Context): Boolean {
        // Needs the user's on switch and also isBiometricsEnabled with enrolment required.
        return Prefs.isBiometricsOn() && isBiometricsEnabled(context)
    }

    @JvmOverloads
    fun setBiometricsOn(on: Boolean = true): Boolean {
        return Prefs.setBiometricsOn(on)
    }

    /**
     * check whether strong biometric authentication is supported on the device
     * NOTE: when the user has not enrolled any authentication method, it will still return true
     */
    fun hasBiometricsCapability(context: Context): Boolean {
        // BIOMETRIC_ERROR_NONE_ENROLLED counts as capable because the hardware exists but nothing
        // is enrolled yet. Any other result, such as no hardware, gives false.
        return arrayOf(
            BiometricManager.BIOMETRIC_SUCCESS,
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
        )
            .contains(BiometricManager.from(context)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG))
    }

    /**
     * check whether the user has enrolled in strong biometric authentication on the device
     */
    fun hasBiometricsEnrolled(context: Context): Boolean {
        return BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * check whether the user has not enrolled in strong biometric authentication on the device
     */
    fun isNoBiometricsEnrolled(context: Context): Boolean {
        // This is not the negation of hasBiometricsEnrolled: both return false when the device
        // lacks strong-biometric hardware.
        return BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
    }

}
