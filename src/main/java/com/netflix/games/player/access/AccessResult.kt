package com.netflix.games.player.access

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.ProfileGateReason

/**
 * The outcome of one access check (missing from the first commit): where it leads, the status the
 * check ended with, why, and what the screens need to go on (the profile gate's reason, the
 * account's entitlements, the moderation message). The user agent's SSO sign-in answers with one
 * too (SsoFlowResult).
 */
data class AccessResult(
    val state: AccessState,
    val accessStatusCode: Status,
    val reason: String? = null,
    val profileGateReason: ProfileGateReason? = null,
    val entitlements: List<String>? = null,
    val moderationState: String? = null,
    val isOffline: Boolean = false,
) {
    fun status(): AccessState = state
}

typealias SsoFlowResult = AccessResult
