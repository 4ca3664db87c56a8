/*
 * Responds to user agent events: logout clears the social data manager, login does nothing, and an
 * activated profile change updates the webview, reports the change and updates social data.
 */
package com.netflix.games.social.ui.e

import com.netflix.mediaclient.service.user.SimpleUserAgentListener
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.launch

/**
 * Handles login, logout and profile change events from [UserAgent]
 */
internal class ProfileListener(private val metrics: SocialUiAgentImpl) : SimpleUserAgentListener() {
    override fun onLogin() {}

    override fun onLogout(reason: UserAgent.LogoutReason) = metrics.getSocialDataManager().clear()

    override fun onProfileChange(isCurrentProfileActivated: Boolean) = metrics.run {
        if (isCurrentProfileActivated) {
            // Both launches run in metrics' scope, so they may finish after the synchronous update
            // on the last line.
            launch(getUiContext()) { updateSocialWebview(metrics) }
            launch { reportProfileChange(metrics) }
            getSocialDataManager().update(getState())
        }
    }
}
