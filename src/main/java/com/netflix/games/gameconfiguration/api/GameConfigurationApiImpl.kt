package com.netflix.games.gameconfiguration.api

import com.netflix.games.gameconfiguration.impl.GameConfigurationClientImpl

/** The configuration client over the service, under the name GameConfigurationFactory builds it. */
internal typealias GameConfigurationApiImpl = GameConfigurationClientImpl
