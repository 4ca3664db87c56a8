/*
 * Runs deep-link creation and context lookup as tasks that wait for the player's profile access to
 * become OK. Each call saves a request in the link store under a fresh id, waits in
 * withProfileSelection, runs its task, then records the result, elapsed time and details under
 * that id. The wait ends with an error result after 90 minutes. The deprecated path only tags a
 * received URL with a processedByGame flag and stores it.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome
import com.netflix.games.internal.Clock
import com.netflix.games.messaging.api.DeepLinksService
import com.netflix.games.messaging.deeplinks.matcher.ErrorMatcher
import com.netflix.games.messaging.deeplinks.matcher.ErrorMatcherImpl
import com.netflix.games.messaging.deeplinks.task.CreateDeepLinkTask
import com.netflix.games.messaging.deeplinks.task.GetDeepLinkContextTask
import com.netflix.games.player.access.AccessApiImpl
import com.netflix.games.player.access.PlayerAccessState
import com.netflix.games.player.access.PlayerAccessStatus
import com.netflix.games.service.GamesContext
import com.netflix.games.service.GamesService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import java.net.URL
import java.util.Base64
import java.util.UUID
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration

/**
 * Implementation of the DeepLinksService
 */
class DeepLinksServiceImpl (
    private val linkStore: LinkStore = DefaultLinkStore(),
    override val gamesContext: GamesContext,
    override val tag: String = "DeepLinksServiceImpl",
    private val userAgent: UserAgent,
): GamesService, DeepLinksService {

    companion object {
        private val TIMEOUT: Duration = 90.minutes
    }

    /**
     * Built on first use, so it takes the profile current at that moment, not the one current at
     * construction.
     */
    private val errorMatcher: ErrorMatcher by lazy {
        ErrorMatcherImpl(userAgent.getCurrentProfile())
    }

    /**
     * Resolved lazily from the global games instance; the cast throws ClassCastException on first
     * use if the access API is not an AccessApiImpl.
     */
    private val accessApi by lazy {
        (NetflixGames.getInstance().getAccessApi() as AccessApiImpl).accessMonitor()
    }

    override suspend fun createDeepLink(config: DeepLinkConfig): NetflixResult<URL> {
        log("createDeepLink(config=$config)")
        val startTime = Clock.now()

        val linkId = UUID.randomUUID().toString()
        // Saved before the profile wait, so the request is stored even if the wait times out and
        // no outcome is recorded.
        linkStore.save(config, linkId)

        return withProfileSelection {
            // The binary payload goes to the task as Base64 text; a null payload stays null.
            val payload = config.getPayload()?.let { Base64.getEncoder().encodeToString(it) }
            CreateDeepLinkTask(userAgent, errorMatcher).execute(payload)
                .also {
                    // Elapsed time counts from before the profile wait, so it includes the wait as
                    // well as the task.
                    linkStore.record(
                        it.result(),
                        Clock.now() - startTime,
                        it.details(),
                        linkId,
                    )
                }
                .result()
        }
    }

    @Deprecated(
        "Replace with createDeepLink and getDeepLinkContext.",
        ReplaceWith("createDeepLinkContext"),
    )
    override fun handleDeepLinkReceived(deepLinkURL: String, processedByGame: Boolean): Outcome<Unit, DeepLinksService.DeepLinkError> {
        log("handleDeepLinkReceived(deepLinkURL=$deepLinkURL, processedByGame=$processedByGame)")

        // A blank URL, including one of only whitespace, fails at once and is not stored.
        return if (deepLinkURL.isBlank()) {
            Outcome.Failure(DeepLinksService.DeepLinkError.BlankUrl(deepLinkURL))
        } else {
            runCatching {
                if (deepLinkURL.contains("?")) {
                    deepLinkURL.plus("&processedByGame=$processedByGame")
                } else {
                    deepLinkURL.plus("?processedByGame=$processedByGame")
                }.let {
                    linkStore.saveReceived(it)
                }
                Outcome.Success(Unit)
            }.getOrElse {
                // Any exception thrown while building or saving the URL is returned as an
                // Unexpected failure instead of propagating.
                Outcome.Failure(DeepLinksService.DeepLinkError.Unexpected(it))
            }
        }
    }

    override suspend fun getDeepLinkContext(url: String): NetflixResult<DeepLinkContext> {
        log("getDeepLinkContext(url=$url)")
        val startTime = Clock.now()
        val requestId = UUID.randomUUID().toString()

        // Taken from the first state the flow offers, before any waiting, so the stored request
        // shows whether the profile was ready when the call arrived.
        val profileIsActive = accessApi.states().first().status() == PlayerAccessStatus.PLAYER_ACCESS_OK
        linkStore.saveContextRequest(url, profileIsActive, requestId)

        return withProfileSelection {
            GetDeepLinkContextTask(userAgent, errorMatcher).execute(url)
                .also {
                    linkStore.recordContext(
                        it.result(),
                        Clock.now() - startTime,
                        it.details(),
                        requestId,
                    )
                }
                .result()
        }
    }

    internal fun isProfileReady(state: PlayerAccessState): Boolean =
        state.status() == PlayerAccessStatus.PLAYER_ACCESS_OK

    /**
     * Waits until the player's profile access is OK before running the block.
     * Times out when the TIMEOUT waiting limit is reached.
     *
     * @param block to execute after the profile selection has been made
     * @return a [NetflixResult] from the execution of the block or an error result if profile selection timed out
     */
    private suspend fun <T> withProfileSelection(
        block: suspend () -> NetflixResult<T>,
    ): NetflixResult<T> {
        try {
            // Only ready states pass the collector; first() stops collection at the first one, and
            // timeout() throws if none arrives within TIMEOUT.
            flow {
                accessApi.states().collect(ProfileReadyCollector(this, this@DeepLinksServiceImpl))
            }.timeout(TIMEOUT)
                .first()
        } catch (e: TimeoutCancellationException) {
            Log.error(
                "DeepLinksServiceImpl",
                e,
                """Timed out after ${TIMEOUT} waiting for profile selection to perform deep link task. userState=${userAgent.getUserState()}"""
            )
            // The block is skipped on timeout, so no task runs and the caller gets this error
            // result.
            return NetflixResult.withError(
                -3,
                "Timed out waiting $TIMEOUT for profile selection before deep link task."
            )
        }
        return block()
    }
}
