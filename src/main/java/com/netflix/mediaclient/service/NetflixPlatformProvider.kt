/*
 * Keeps one process-wide NetflixPlatformImpl, created lazily and handed back on later calls, and
 * routes agent-ready requests to it. getOrCreateNetflixPlatform, getNetflixPlatform and
 * registerAgentReadyListener are synchronized on this object, so concurrent callers of these end
 * up with a single instance. Before a platform exists, listener registration fails at once and
 * waitForAgent yields null. The session id and SDK type are computed on each read.
 */
package com.netflix.mediaclient.service

import com.netflix.cl.model.game.GameSdkType
import com.netflix.games.SdkPlatform
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.session.GameSessionAgent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object NetflixPlatformProvider {
    private var netflixPlatform: NetflixPlatformImpl? = null

    @get:JvmName("currentNetflixPlatform")
    val netflixPlatformProperty: NetflixPlatformImpl?
        get() = netflixPlatform

    /** The same platform, read Java-style. */
    fun getNetflixPlatformProperty(): NetflixPlatformImpl? = netflixPlatform

    /** The game-play session and SDK type, read as properties. */
    @get:JvmName("currentGamePlaySessionId")
    val gamePlaySessionId: String?
        get() = getGamePlaySessionId()

    @get:JvmName("currentGameSdkType")
    val gameSdkType: GameSdkType
        get() = getGameSdkType()

    @Synchronized
    private fun createNetflixPlatform(context: PlatformClientContext, clLogger: ClLogger): NetflixPlatform {
        // The factory result is stored before returning, so later getters see the same instance.
        netflixPlatform = NetflixPlatformFactory.createNetflixPlatform(context, clLogger)
        return netflixPlatform!!
    }

    fun getGamePlaySessionId(): String? {
        // Yields null when there is no platform or no GameSessionAgent is registered.
        val sessionAgent = netflixPlatform?.agentRegistry?.getAgent(GameSessionAgent::class.java)
        return sessionAgent?.gamePlaySessionId
    }

    fun getGameSdkType(): GameSdkType {
        // The value is fixed to UNITY, so this always returns GameSdkType.Unity.
        val sdkPlatform = SdkPlatform.UNITY
        return when (sdkPlatform) {
            SdkPlatform.ANDROID -> GameSdkType.Android
            SdkPlatform.UNITY -> GameSdkType.Unity
            SdkPlatform.C -> GameSdkType.C
        }
    }

    @Synchronized
    fun getNetflixPlatform(): NetflixPlatform? {
        return netflixPlatform
    }

    @Synchronized
    fun getOrCreateNetflixPlatform(
        clientContext: PlatformClientContext,
        clLogger: ClLogger = DefaultClLogger(),
    ): NetflixPlatform {
        // Once a platform exists, later calls return it and ignore their context and logger
        // arguments.
        val platform = netflixPlatform
        if (platform != null) {
            return platform
        }
        return createNetflixPlatform(clientContext, clLogger)
    }

    @Synchronized
    fun <T : Agent> registerAgentReadyListener(clazz: Class<T>, agentReadyListener: AgentReadyListener<in T>) {
        val platform = netflixPlatform
        if (platform != null) {
            platform.registerAgentReadyListener(clazz, agentReadyListener)
            return
        }
        // With no platform yet, the listener is told it failed instead of being queued.
        agentReadyListener.onFailed()
    }

    // Resumes with null when no platform exists or the agent fails to become ready.
    suspend fun <T : Agent> waitForAgent(clazz: Class<T>): T? =
        suspendCancellableCoroutine { continuation ->
            registerAgentReadyListener(clazz, object : AgentReadyListener<T> {
                override fun onFailed() {
                    continuation.resume(null)
                }

                override fun onReady(agent: T) {
                    continuation.resume(agent)
                }
            })
        }
}
