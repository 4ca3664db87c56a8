/*
 * Backs the player-handle screens by checking, suggesting and setting handles and by listing
 * profiles. Each suspend method moves onto ioSafeContext and waits for the UserAgent. It then
 * either runs a network request or delegates to the auto-handle agent, which it finds in the
 * platform's agent registry under "GameFeaturesAgent". A missing agent or a null response becomes
 * a Result with Unknown status. The callback-style methods instead register an AgentReadyListener
 * and answer from onReady or onFailed.
 */
package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.HandleStatus
import com.netflix.nfgsdk.internal.playeridentity.SuggestedHandleStatus
import com.netflix.nfgsdk.internal.playeridentity.network.FetchSuggestedHandleRequest as AutoHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import kotlinx.coroutines.CoroutineExceptionHandler as CoroutineExceptionHandlers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * By default this combines Dispatchers.IO with the logging handler from getExceptionHandler, and
 * callers may pass any other context.
 */
internal class IdentityRepositoryImpl(
    private val ioSafeContext: CoroutineContext = Dispatchers.IO + getExceptionHandler(),
) : IdentityRepository {

    /**
     * Written only by getProfilesList when the GameUserManager becomes ready, so it is null until
     * that callback has run.
     */
    private var profile: UserProfile? = null

    /**
     * If waitForAgent yields no UserAgent, this returns an Unknown status with a null second field
     * and sends no request.
     */
    override suspend fun checkHandleAvailability(handle: String): CheckHandleAvailabilityRequest.Result = withContext(ioSafeContext) {
        // Throws CancellationException when the caller is already cancelled, so no agent wait or
        // request starts for an abandoned check.
        ensureActive()
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return@withContext CheckHandleAvailabilityRequest.Result(HandleStatus.Unknown, null)
        val message = CheckHandleAvailabilityRequest(
            userAgent = userAgent,
            handle = handle
        )
        val handleResult = message.execute()

        Log.d(TAG, "CheckHandleAvailabilityRequest $handle Response $handleResult")
        // A null from execute maps to the same Unknown result as a missing agent, so callers
        // cannot tell these two cases apart.
        handleResult ?: CheckHandleAvailabilityRequest.Result(HandleStatus.Unknown, null)
    }

    /**
     * Returns Unknown if there is no UserAgent, if the registry has no GameFeaturesAgent, or if
     * the auto-handle agent returns null.
     */
    override suspend fun fetchSuggestedHandle(): AutoHandleRequest.Result = withContext(ioSafeContext) {
        ensureActive()
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return@withContext AutoHandleRequest.Result(
                status = SuggestedHandleStatus.Unknown,
            )
        // Each safe call yields null when the platform property, registry or agent is absent, and
        // that null falls through to the Unknown result below.
        val platformProvider = NetflixPlatformProvider
            .getNetflixPlatformProperty()
            ?.getAgentRegistry()
            ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?
        val result = platformProvider?.getAutoHandleAgent()?.getSuggestedHandle()
        result ?: AutoHandleRequest.Result(
            status = SuggestedHandleStatus.Unknown,
        )
    }

    /**
     * Reports once through the callback. A null profile list still gives OK with an empty list,
     * while only a listener failure gives INTERNAL_ERROR with a null current profile.
     */
    override fun getProfilesList(result: (gameProfileStatus: Status, userProfileList: List<UserProfile>, currentUserProfile: UserProfile?) -> Unit) {
        NetflixPlatformProvider.registerAgentReadyListener(
            GameUserManager::class.java,
            object : AgentReadyListener<GameUserManager> {
                override fun onReady(agent: GameUserManager) {
                    val gameUserProfiles = agent.profiles?.toList()
                    // Stored before the callback runs, so the else branch passes the same current
                    // profile that the if branch reads from agent directly.
                    profile = agent.currentProfile
                    if (gameUserProfiles != null) {
                        result(CommonStatus.OK, gameUserProfiles, agent.currentProfile)
                    } else {
                        result(CommonStatus.OK, emptyList(), profile)
                    }
                }

                override fun onFailed() {
                    Log.w(TAG, "getProfilesList NetflixPlatformProvider registerAgentReadyListener failed")
                    result(CommonStatus.INTERNAL_ERROR, emptyList(), null)
                }
            }
        )
    }

    /**
     * Always false, so the tooltip is never requested from this side.
     */
    override fun shouldShowSuggestHandleTooltip(): Boolean {
        return false
    }

    /**
     * Uses the UserAgent ready listener only as a trigger. A failure is just logged, and the
     * auto-handle agent is then not told.
     */
    override fun suggestHandleTooltipShown() {
        NetflixPlatformProvider.registerAgentReadyListener(
            UserAgent::class.java,
            object : AgentReadyListener<UserAgent> {
                override fun onReady(agent: UserAgent) {
                    val platformProvider = NetflixPlatformProvider
                        .getNetflixPlatformProperty()
                        ?.getAgentRegistry()
                        ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?
                    platformProvider?.getAutoHandleAgent()?.onSuggestHandleTooltipShown()
                }

                override fun onFailed() {
                    Log.w(TAG, "suggestHandleTooltipShown registerAgentReadyListener failed")
                }
            }
        )
    }

    override suspend fun setHandle(handle: String): SetHandleRequest.Result = withContext(ioSafeContext) {
        ensureActive()
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return@withContext SetHandleRequest.Result(HandleStatus.Unknown, null, null)
        // The raw result, null included, goes to onHandleSet before it is mapped to Unknown, so
        // the auto-handle agent sees the unmapped value.
        val setHandleResult = userAgent.setHandle(handle)

        Log.d(TAG, "SetHandle $handle Response $setHandleResult")

        val platformProvider = NetflixPlatformProvider
            .getNetflixPlatformProperty()
            ?.getAgentRegistry()
            ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?
        platformProvider?.getAutoHandleAgent()?.onHandleSet(setHandleResult)

        setHandleResult ?: SetHandleRequest.Result(HandleStatus.Unknown, null, null)
    }

    /**
     * Works like fetchSuggestedHandle but asks for the prefetched handle instead of a fresh one.
     */
    override suspend fun usePrefetchedSuggestedHandle(): AutoHandleRequest.Result = withContext(ioSafeContext) {
        ensureActive()
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return@withContext AutoHandleRequest.Result(
                status = SuggestedHandleStatus.Unknown,
            )
        val platformProvider = NetflixPlatformProvider
            .getNetflixPlatformProperty()
            ?.getAgentRegistry()
            ?.getAgent("GameFeaturesAgent") as GameFeaturesAgent?
        val result = platformProvider?.getAutoHandleAgent()?.getPrefetchedSuggestedHandle()
        result ?: AutoHandleRequest.Result(
            status = SuggestedHandleStatus.Unknown,
        )
    }

    companion object {
        const val TAG = "nf_IdentityRepositoryImpl"

        /**
         * Logs with TAG. Kotlin calls such a handler only for uncaught exceptions in root
         * coroutines, and a failure inside withContext is rethrown to the caller.
         */
        fun getExceptionHandler(): CoroutineExceptionHandlers = object : AbstractCoroutineContextElement(CoroutineExceptionHandlers.Key), CoroutineExceptionHandlers {
            override fun handleException(context: CoroutineContext, throwable: Throwable) {
                Log.e(TAG, "IdentityRepository Failed", throwable)
            }
        }
    }
}
