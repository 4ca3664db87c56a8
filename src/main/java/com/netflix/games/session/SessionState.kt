package com.netflix.games.session

/**
 * Whether the SDK's session failed (missing from the first commit; written from the configuration
 * metrics, which log a config read as a success only while it has not).
 */
fun interface SessionState {
    fun isFailed(): Boolean
}
