package com.netflix.mediaclient.service

import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits on the user agent (missing from the first commit; written by the progression part for
 * the headless achievement commands, its one caller).
 */
object UserAgents {
    /** Returns once the user agent is ready, or has failed to become ready. */
    suspend fun awaitReady(userAgent: UserAgent) = suspendCancellableCoroutine { continuation ->
        userAgent.addReadyListener(object : AgentReadyListener<Agent> {
            override fun onReady(agent: Agent) = continuation.resume(Unit)

            override fun onFailed() = continuation.resume(Unit)
        })
    }
}
