/*
 * Turns an app version string into a VersionNumber by splitting off the build number after a dash,
 * then keeping only digits and dots and mapping the dot-separated parts to major, minor and patch.
 * The public filter and counter helpers are reused by the parser to clean the text and pick a case
 * from the number of dots. Blank input yields a version of all zeros.
 */
package com.syrodex.mobile.database.util

import com.syrodex.mobile.database.VersionNumber

class VersionUtils {

    /*
     *  Parses an app version string such as 2.0.155-12 into major, minor, patch and build numbers.
     */
    fun getNumericAppVersion(appVersionString: String): VersionNumber {
        val version = VersionNumber(0,0,0, 0)
        var cleanedVersion = appVersionString
        // Blank or whitespace-only input skips all parsing and returns the zeroed version.
        if(cleanedVersion.trim() != "") {
            //Extract the build number (everything after the -)
            if (cleanedVersion.contains("-")) {
                // Only the first two dash-separated pieces are read; anything after a second dash
                // is ignored.
                val versionSplitArray = appVersionString.split("-".toRegex()).toTypedArray()
                // A build part with no digits leaves build at 0 rather than failing on toInt.
                if (extractDigits(versionSplitArray[1]).isNotEmpty())
                    version.build = extractDigits(versionSplitArray[1]).toInt()
                // Input such as "-12" has nothing before the dash, so only the build number is
                // set.
                if (versionSplitArray[0].isEmpty())
                    return version
                else
                    cleanedVersion = versionSplitArray[0]
            } else {
                version.build = 0
            }
        }
        else
            return version

        //Remove non digits and non "." so we end up with numbers and "." dots.
        val cleanedVersionString = filterCharacters(cleanedVersion)

        when {
            // Empty parts, as in "1..2", become 0 through validateVersionNumber instead of
            // throwing.
            countCharacterOccurrence(cleanedVersionString, '.') == 2 -> {
                cleanedVersionString.split(".").toTypedArray().apply {
                    version.major = validateVersionNumber(this[0])
                    version.minor = validateVersionNumber(this[1])
                    version.patch = validateVersionNumber(this[2])
                }
            }
            countCharacterOccurrence(cleanedVersionString, '.') == 1 -> {
                cleanedVersionString.split(".").toTypedArray().apply {
                    version.major = validateVersionNumber(this[0])
                    version.minor = validateVersionNumber(this[1])
                }
            }
            // Three or more dots fall through to the else branch, leaving major at 0.
            cleanedVersionString.isNotEmpty() && !cleanedVersionString.contains(".") -> {
                // A digit run too long for Int makes toInt throw NumberFormatException.
                version.major = cleanedVersionString.toInt()
            }
            else -> version.major = 0
        }

        return version
    }

    private fun validateVersionNumber(version: String): Int {
       return if (version.isNotEmpty()) version.toInt() else 0
    }

    fun filterCharacters(string: String): String {
        val output = StringBuilder()
        val length = string.length
        var char: Char
        for (i in 0 until length) {
            char = string[i]
            if (Character.isDigit(char) || char == '.') {
                output.append(char)
            }
        }
        return output.toString()
    }

    private fun extractDigits(string: String): String {
        val output = StringBuilder()
        val length = string.length
        var char: Char
        for (i in 0 until length) {
            char = string[i]
            if (Character.isDigit(char)) {
                output.append(char)
            }
        }
        return output.toString()
    }

    fun countCharacterOccurrence(string: String, character: Char): Int {
        var counter = 0
        val length = string.length
        var char: Char
        for (i in 0 until length) {
            char = string[i]
            if (char == character) {
                ++counter
            }
        }
        return counter
    }
}
