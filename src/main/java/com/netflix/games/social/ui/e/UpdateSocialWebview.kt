package com.netflix.games.social.ui.e

import com.netflix.games.social.events.SocialEvents.SocialEvent
import com.netflix.games.social.ui.UiMode
import com.netflix.mediaclient.Log

/**
 * If the current [UiMode] is [UiMode.WEBVIEW], sets up the social webview and sends it [SocialEvent.PROFILE_CHANGE]
 */
internal suspend fun updateSocialWebview(metrics: SocialUiAgentImpl) {
    // In any other mode nothing is set up and no event is sent.
    if (metrics.getUiMode() == UiMode.WEBVIEW) {
        Log.d("nf_socialUiAgentImpl", "profile changed setup social webview")
        metrics.setupWebview()
        // The webview can still be null after setup, and then no event is sent.
        metrics.getWebview().let {
            it?.sendEvent(true, SocialEvent.PROFILE_CHANGE)
        }
    }
}
