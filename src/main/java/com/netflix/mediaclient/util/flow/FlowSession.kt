package com.netflix.mediaclient.util.flow

import java.util.UUID

/**
 * The id the sign-in flow's log lines and error events carry, one for the app's process (missing
 * from the first commit; written from its callers).
 */
object FlowSession {
    private val sessionId: String by lazy { UUID.randomUUID().toString() }

    fun flowSessionId(): String = sessionId
}
