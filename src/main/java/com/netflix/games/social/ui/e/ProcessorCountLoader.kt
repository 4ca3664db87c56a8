/*
 * Sets up the agent's social web client only once. If the agent already reports the client as
 * ready, load returns early; otherwise it calls setup with the agent's UI config.
 */
package com.netflix.games.social.ui.e

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope

internal class ProcessorCountLoader(private val metrics: SocialUiAgentImpl) {
    suspend fun load(scope: CoroutineScope) {
            Log.debug("nf_socialUiAgentImpl", "set up social webview")
            if (metrics.isWebClientReady) {
                Log.debug(
                    "nf_socialUiAgentImpl",
                    "webClient already ready no need to setup again"
                )
                return
            }
            // When webClient is null, setup is skipped without any log.
            metrics.webClient?.setup(metrics.uiConfig)
        }
    }
