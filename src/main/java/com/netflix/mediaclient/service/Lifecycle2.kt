package com.netflix.mediaclient.service

/**
 * How the platform starts an agent (missing from the first commit): it hands the agent the
 * registry, then asks it to init and to report to the given listener.
 */
interface Lifecycle2 {
    var agentProvider: AgentProvider

    fun initialize(listener: InitCompleteListener)
}
