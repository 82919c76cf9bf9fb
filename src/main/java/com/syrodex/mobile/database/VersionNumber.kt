package com.syrodex.mobile.database

/**
 * Fields are mutable, so equals and hashCode change if a value is modified.
 */
data class VersionNumber(var major: Int = 0, var minor: Int = 0, var patch: Int = 0, var build: Int = 0) {

    // true when this version is greater than otherVersion
    fun isGreaterVersion(otherVersion: VersionNumber): Boolean {
        // Ignores build. Equal versions give false, for example 1.2.3 vs 1.2.3, while 2.0.0 vs
        // 1.9.9 gives true.
        return (otherVersion.major < major || (otherVersion.major <= major && (otherVersion.minor < minor || (otherVersion.minor <= minor && otherVersion.patch < patch))))
    }

    // true when this version, including the build, is greater than otherVersion
    fun isGreaterVersionAndBuild(otherVersion: VersionNumber): Boolean {
        // Build decides only when major, minor and patch are all equal.
        return (otherVersion.major < major || (otherVersion.major <= major && (otherVersion.minor < minor ||
                                                                               (otherVersion.minor <= minor && (otherVersion.patch < patch ||
                                                                                                                (otherVersion.patch <= patch && otherVersion.build < build))))))
    }
}
