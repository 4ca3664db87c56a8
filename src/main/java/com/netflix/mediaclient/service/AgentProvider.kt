package com.netflix.mediaclient.service

/**
 * Looks agents up by type or by name (missing from the first commit, written from its callers).
 */
interface AgentProvider {
    fun <T : Agent> getAgent(clazz: Class<T>): T?

    fun getAgentByName(name: String): Agent?

    fun getAgent(name: String): Agent? = getAgentByName(name)

    /** An agent by type that must be there, as the MSL agent looks up its logging component. */
    fun <T : Agent> getComponent(clazz: Class<T>): T =
        getAgent(clazz) ?: throw IllegalStateException("Agent is not supported: " + clazz.simpleName)

    /** Whether the app is in the foreground, as the websocket agent reads it for its socket. */
    fun getConfig(): com.netflix.mediaclient.android.app.ActivityStateTracker

    /** The app's runtime info the agents were made with. */
    fun getAppInfo(): com.netflix.nfgsdk.internal.PlatformClientContext
}
