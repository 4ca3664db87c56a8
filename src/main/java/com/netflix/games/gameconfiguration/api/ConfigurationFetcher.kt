package com.netflix.games.gameconfiguration.api

import com.netflix.games.NetflixResult

/**
 * The player's experimentation config for a custom context (missing from the first commit; written
 * from GameConfigurationServiceImpl, which implements it, and the client, which calls it).
 */
interface ConfigurationFetcher {
    suspend fun putCustomContext(customContext: Map<String, String>): NetflixResult<String>
}
