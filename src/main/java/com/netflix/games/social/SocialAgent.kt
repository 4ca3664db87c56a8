package com.netflix.games.social

import com.netflix.games.social.db.SocialDbServiceApi
import com.netflix.games.social.network.SocialNetworkClient

/**
 * The social feature as the SDK sees it: the game's event handlers, the feature flags, the social
 * database and the network client (SocialUiAgentImpl).
 */
internal interface SocialAgent {
    fun addSocialEventHandler(handler: SocialEventHandler)

    fun removeSocialEventHandler(handler: SocialEventHandler)

    fun getDbService(): SocialDbServiceApi

    fun getNetworkClient(): SocialNetworkClient

    fun getCurrentPlayerId(): String?

    fun isFriendsEnabled(): Boolean

    fun isPresenceEnabled(): Boolean

    fun isNotificationsEnabled(): Boolean
}
