package com.netflix.games.core

import com.netflix.games.config.GamesConfig

/**
 * What the SDK's clients share beside the platform: the device configuration they check before
 * going to the server.
 */
class SdkComponent(val config: GamesConfig)
