package com.netflix.games.internal.session

/**
 * The id of the app's current run (missing from the first commit; the crash reporter reads it for
 * its reports): made once a process, from the time the run started.
 */
object SessionIdProvider {
    private val currentId: Long = System.currentTimeMillis()

    @JvmStatic
    fun getCurrentId(): Long = currentId
}
