package com.netflix.mediaclient.service

/**
 * Hears once whether an agent came up (missing from the first commit, written from its callers).
 */
interface AgentReadyListener<in T : Agent> {
    fun onReady(agent: T)

    fun onFailed()
}
