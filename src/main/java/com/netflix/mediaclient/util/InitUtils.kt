package com.netflix.mediaclient.util

/**
 * Called from static initializers before their constants are set (missing from the first commit).
 * What it set up is not in the source (the constants it guards are plain); there is nothing to do.
 */
object InitUtils {
    @JvmStatic
    fun ensureInitialized() {
    }
}
