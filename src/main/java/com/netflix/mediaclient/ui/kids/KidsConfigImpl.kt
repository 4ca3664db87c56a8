package com.netflix.mediaclient.ui.kids

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Kids mode is on for a kids game: the SDK config's KIDS_GAME feature, which the crash reporter
 * already reads for the same game (SdkConfigAgent.shouldScrubData). Off while no config is loaded.
 */
class KidsConfigImpl(private val context: Context) : KidsConfig {
    override fun isKidsModeEnabled(): Boolean =
        NetflixPlatformProvider.getNetflixPlatformProperty()?.agentRegistry
            ?.getAgent(SdkConfigAgent::class.java)?.shouldScrubData() ?: false
}
