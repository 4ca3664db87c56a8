package com.netflix.mediaclient.ui.auth.oauth2

import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.oauth.OAuthLoginUrlRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlinx.coroutines.withTimeout

/**
 * This class initiates the OAuth login flow and converts the flow response to [Result].
 */
class OAuth2LoginFlow(
    val clLogger: ClLogger = DefaultClLogger()
) {

    /**
     * Holds the agent once it has been obtained. Later calls return it without registering another
     * listener.
     */
    private var userAgent: UserAgent? = null

    // Returns the cached user agent, or waits up to 10 seconds for it; null on timeout or failure.
    private suspend fun waitForUserAgent(): UserAgent? {
        if (userAgent != null) {
            return userAgent
        }
        // Only a timeout is caught, and a null result is stored back, so a later call waits again
        // instead of reusing a failure.
        userAgent = try {
            withTimeout(10_000) {
                awaitUserAgent()
            }
        } catch (e: TimeoutCancellationException) {
            null
        }
        return userAgent
    }

    /**
     * The listener resumes the coroutine with null when the agent fails, so callers see failure
     * and timeout the same way: as a null agent.
     */
    private suspend fun awaitUserAgent(): UserAgent? = suspendCancellableCoroutine { continuation ->
        NetflixPlatformProvider.registerAgentReadyListener(
            UserAgent::class.java,
            object : AgentReadyListener<UserAgent> {
                override fun onFailed() {
                    continuation.resume(null)
                }

                override fun onReady(instance: UserAgent) {
                    continuation.resume(instance)
                }
            }
        )
    }

    /**
     * Executes the login flow.
     * @see [Result]
     */
    suspend fun execute(): Result = withContext(Dispatchers.IO) {
        // Wait for the user agent to become available
        val ua = waitForUserAgent() ?: return@withContext Result(
            statusCode = StatusCode.NGP_PLATFORM_NOT_CREATED
        )

        // Request the OAuth login url
        val loginTicketResponse = OAuthLoginUrlRequest(ua.agentContext(), clLogger).execute()

        // On an error status the result carries no loginUrl, which keeps the rule that a url is
        // present only with OK.
        if (loginTicketResponse.statusCode().isError()) {
            return@withContext Result(
                statusCode = loginTicketResponse.statusCode()
            )
        }

        // Pull login url from response
        val authTicket = loginTicketResponse.loginUrl()

        Log.debug("nf_OAuth2LoginFlow", "OAuth login url: $authTicket")
        // Return login flow result
        return@withContext Result(
            statusCode = StatusCode.OK,
            loginUrl = authTicket
        )
    }

    /**
     * Result from [execute].
     * @param statusCode The result of the login flow.
     * @param loginUrl The url to be launched in the browser for login.
     *                 Only present if [statusCode] is [StatusCode.OK].
     */
    data class Result(
        val statusCode: StatusCode,
        val loginUrl: String? = null
    )

}
