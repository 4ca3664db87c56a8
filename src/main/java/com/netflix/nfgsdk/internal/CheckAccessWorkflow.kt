package com.netflix.nfgsdk.internal

import com.netflix.games.cl.ClLogger
import com.netflix.games.player.access.AccessResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.CompositeMetricsCollector
import com.netflix.mediaclient.service.user.LandingScreenResolver
import com.netflix.mediaclient.service.user.LandingScreenResolverImpl
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.game.GameAccessClient

/**
 * One way of checking the player's access (missing from the first commit; the access service runs
 * it, OnlineCheckAccessWorkflow is the one the SDK has): what it reads, the user agent, the game's
 * access client for this game and the landing screen the SDK config asks for, and the result it
 * records.
 */
abstract class CheckAccessWorkflow(
    protected val context: GameAppContext,
    protected val platform: NetflixPlatform,
    protected val userAgent: UserAgent,
    protected val cl: ClLogger,
    protected val metricsCollector: CompositeMetricsCollector,
    protected val gameMetrics: GameAccessClient,
    protected val gameTag: String,
) {
    /** Whether a granted access lands on the discovery home or profile gate first. */
    protected val discoveryFlags: LandingScreenResolver by lazy {
        LandingScreenResolverImpl(requireNotNull(platform.agentRegistry.getAgent(SdkConfigAgent::class.java))) { true }
    }

    /** The last result this workflow came to, null before its first check. */
    var lastResult: AccessResult? = null
        private set

    abstract suspend fun checkPlayerAccess(): AccessResult

    protected fun recordResult(result: AccessResult) {
        Log.i(TAG, "checkPlayerAccess $gameTag: $result")
        lastResult = result
    }

    private companion object {
        const val TAG = "nf_CheckAccessWorkflow"
    }
}
