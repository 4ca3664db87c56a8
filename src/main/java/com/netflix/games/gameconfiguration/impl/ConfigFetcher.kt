package com.netflix.games.gameconfiguration.impl

import com.netflix.games.NetflixResult
import com.netflix.games.gameconfiguration.api.ConfigurationFetcher

/** The configuration service under the name the client holds it, and its fetch under the client's call. */
typealias ConfigFetcher = ConfigurationFetcher

internal suspend fun ConfigFetcher.fetch(params: Map<String, String>): NetflixResult<String> = putCustomContext(params)
