package com.netflix.mediaclient.service

/**
 * Looks agents up by type or by name (missing from the first commit, written from its callers).
 */
interface AgentProvider {
    fun <T : Agent> getAgent(clazz: Class<T>): T?

    fun getAgentByName(name: String): Agent?

    fun getAgent(name: String): Agent? = getAgentByName(name)
}
