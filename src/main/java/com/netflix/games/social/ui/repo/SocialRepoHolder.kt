package com.netflix.games.social.ui.repo

import com.netflix.games.social.ui.SocialUiAgent

/**
 * Hands the social screens the social feature they read and act through (missing from the first
 * commit; the screens call it SocialRepo). The SDK's start puts the social agent here when it makes
 * it; a screen opened before that fails as the agents' lookups do.
 */
internal object SocialRepoHolder {
    @Volatile
    var agent: SocialUiAgent? = null

    fun repo(): SocialUiAgent = agent ?: throw IllegalStateException("PLATFORM_NOT_INITIALIZED")

    /** The name FindFriendsActivity asks by (its SocialRepoProvider). */
    fun getSocialRepo(): SocialUiAgent = repo()
}
