/*
 * Pairs each biometric prompt kind with the string resources for its title, subtitle and negative
 * button, and converts a stored name back to a kind.
 */
package com.syrodex.mobile.ui.biometrics

import androidx.annotation.StringRes

import com.syrodex.mobile.R

/**
 * Different types of biometric prompts
 */
enum class BiometricPromptType(
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
    @StringRes val negativeButton: Int
) {
    AUTHENTICATE(
        title = R.string.biometrics_prompt_title,
        subtitle = R.string.biometrics_prompt_subtitle,
        negativeButton = R.string.biometrics_prompt_negative_button_text
    ),
    CONFIRM(
        title = R.string.biometrics_confirm_title,
        subtitle = R.string.biometrics_confirm_subtitle,
        negativeButton = R.string.biometrics_confirm_negative_button_text
    );

    /**
     * Match up method for from name to the enum.
     */
    companion object {
        /**
         * Matching trims the input and ignores case, so " confirm " gives CONFIRM; any unmatched
         * text falls back to AUTHENTICATE.
         */
        fun fromName(text: String): BiometricPromptType {
            values().forEach {
                if (it.name.equals(text.trim(), true)) {
                    return it
                }
            }
            return AUTHENTICATE
        }
    }
}
