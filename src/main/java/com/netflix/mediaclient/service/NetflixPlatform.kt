/*
 * Declares the platform's lifecycle contract: start, initialisation that can be awaited or
 * observed through listeners, and release, plus identity, readiness and agent access through the
 * registry.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

interface NetflixPlatform {

    fun start()

    val agentRegistry: AgentRegistry

    suspend fun awaitInit(): Status

    fun release()

    fun getName(): String

    fun getVersion(): String

    fun addInitListener(listener: PlatformInitListener)

    fun isInitialized(): Boolean

    /** The members NetflixPlatformImpl implements under its own names. */
    val appIdentity2: String

    val deviceId: String

    val isReady: Boolean

    fun loadIdentity()

    fun init()

    fun registerListener(listener: AgentListener)

    suspend fun awaitReady(): Boolean
}
