package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

interface NetflixPlatform {

    fun start()

    val agentRegistry: AgentRegistry

    suspend fun awaitInit(): Status

    fun release()

    fun getName(): String

    fun getVersion(): String

    /**
     * Listeners hear either onUserAgentReady or onInitFailed, as NetflixPlatformStatusCollector
     * handles them.
     */
    fun addInitListener(listener: PlatformInitListener)

    fun isInitialized(): Boolean
}
