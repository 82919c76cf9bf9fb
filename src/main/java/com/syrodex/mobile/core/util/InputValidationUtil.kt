/*
 * Limits how many characters may follow the first decimal separator in trimmed input.
 */
package com.syrodex.mobile.core.util

class InputValidationUtil {
    companion object {
        fun validateUserInputDecimal(text: String, decimalPlaces: Int): Boolean {
            val userDefinedValueTrimmed = text.trim()

            val commaIndex = userDefinedValueTrimmed.indexOf(',')
            val periodIndex = userDefinedValueTrimmed.indexOf('.')
            // A period takes precedence over a comma. For "12.345" with 2 places, index 2 is below
            // 6-2-1=3, so the check fails.
            val decimalIndex = if (periodIndex >= 0 || commaIndex < 0) periodIndex else commaIndex

            // either no decimal separator or at most decimalPlaces digits follow it
            return (decimalIndex < 0 || decimalIndex >= userDefinedValueTrimmed.length - decimalPlaces - 1)
        }
    }
}
