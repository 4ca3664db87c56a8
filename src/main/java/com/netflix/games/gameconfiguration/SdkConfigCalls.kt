package com.netflix.games.gameconfiguration

import com.netflix.mediaclient.service.config.SdkConfigAgent

/** The config agent's keyed read (fetchValue) under the name the configuration service calls it. */
internal suspend fun SdkConfigAgent.fetchConfiguration(customContext: Map<String, String>): String? = fetchValue(customContext)
