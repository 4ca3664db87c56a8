/*
 * Turns an agent's ready callback into a suspending call: the coroutine resumes with OK when the
 * agent reports ready and with INTERNAL_ERROR when it reports failure.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Agent> awaitAgentReady(agent: T): Status =
    suspendCancellableCoroutine<Status> { continuation ->
        agent.addReadyListener(object : AgentReadyListener<Agent> {
            override fun onFailed() {
                continuation.resume(CommonStatus.INTERNAL_ERROR)
            }

            override fun onReady(readyAgent: Agent) {
                continuation.resume(CommonStatus.OK)
            }
        })
    }
