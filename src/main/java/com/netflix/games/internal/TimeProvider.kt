package com.netflix.games.internal

/**
 * Time readings as the device-auth agent takes them (missing from the first commit), on [Clock].
 */
object TimeProvider {
    @JvmStatic
    fun nowMillis(): Long = Clock.currentTimeMillis()

    @JvmStatic
    fun elapsedMillis(): Long = Clock.elapsedRealtime()
}
