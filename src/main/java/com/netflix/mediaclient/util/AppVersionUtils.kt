package com.netflix.mediaclient.util

/**
 * The app's version as the menu's repository names it: PackageInfoUtils (its build version is the
 * version code, `getBuildVersion`).
 */
typealias AppVersionUtils = PackageInfoUtils
