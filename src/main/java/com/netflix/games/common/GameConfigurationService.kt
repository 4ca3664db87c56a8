package com.netflix.games.common

import com.netflix.games.service.GamesContext
import com.netflix.mediaclient.Log

/** The SDK's client context under the name the configuration factory hands it on. */
typealias RequestContext = GamesContext

/**
 * A feature service on the SDK's client context that logs its errors under its tag (missing from the
 * first commit; written from GameConfigurationServiceImpl, which implements it).
 */
interface GameConfigurationService {
    val requestContext: RequestContext
    val tag: String

    fun logError(message: String) {
        Log.error(tag, message)
    }
}
