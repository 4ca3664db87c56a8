/*
 * Fetches the social config, stores its long value, then on the agent's UI context builds an
 * InitConfig from it and sends it to the web view bridge.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.social.config.store.SocialConfigStore
import com.netflix.games.social.ui.webview.InitConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the social config, stores its long value and hands the web view its initial configuration.
 */
internal suspend fun CoroutineScope.sendInitConfig(
    agent: SocialUiAgentImpl,
) {
    // A missing config agent yields a null config, so every config-derived field below is null.
    val config = agent.sdkConfigAgent?.fetchSocialConfig()
    SocialConfigStore.storeLongValue(config?.longValue)
    // Runs as a child of the receiver scope, so this function returns without waiting for the
    // send.
    launch(agent.uiContext) {
        val initConfig = InitConfig(
            config?.intValue,
            config?.details?.stringValue,
            agent.context.resources.getInteger(android.R.integer.config_longAnimTime),
            emptyList(),
            NetflixPlatformProvider.gamePlaySessionId,
        )
        Log.d("nf_socialUiAgentImpl", "initConfig: $initConfig")
        agent.webViewBridge?.initConfig(initConfig)
    }
}
