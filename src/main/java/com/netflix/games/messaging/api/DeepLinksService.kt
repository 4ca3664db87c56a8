package com.netflix.games.messaging.api

import com.netflix.games.Outcome
import com.netflix.games.messaging.impl.DeepLinkService

/**
 * The deep link service as DeepLinksServiceImpl implements it (missing from the first commit): the
 * client's [DeepLinkService], whose received link is [handleDeepLinkReceived] with its own errors.
 */
interface DeepLinksService : DeepLinkService {
    fun handleDeepLinkReceived(deepLinkURL: String, processedByGame: Boolean): Outcome<Unit, DeepLinkError>

    /** A blank link is the client's malformed one; anything else that failed is a system error. */
    @Deprecated("Replace with createDeepLink and getDeepLinkContext.", ReplaceWith("getDeepLinkContext"))
    override suspend fun deliverDeepLink(url: String, processedByGame: Boolean): Outcome<Unit, DeepLinkService.DeepLinkError> =
        when (val outcome = handleDeepLinkReceived(url, processedByGame)) {
            is Outcome.Success -> outcome
            is Outcome.Failure -> Outcome.Failure(
                when (val error = outcome.error) {
                    is DeepLinkError.BlankUrl -> DeepLinkService.DeepLinkError.MalformedUrl(error.url)
                    is DeepLinkError.Unexpected -> DeepLinkService.DeepLinkError.System(error.throwable)
                }
            )
        }

    sealed interface DeepLinkError {
        data class BlankUrl(val url: String) : DeepLinkError
        data class Unexpected(val throwable: Throwable) : DeepLinkError
    }
}
