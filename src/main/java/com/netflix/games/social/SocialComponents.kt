package com.netflix.games.social

import com.netflix.games.social.db.SocialDbServiceApi
import com.netflix.games.social.network.SocialNetworkClient

/**
 * What [SocialServiceImpl] needs of the social feature (SocialUiAgentImpl): the game's event
 * handlers, the feature switches, the database and the network client.
 */
internal interface SocialComponents {
    fun addEventHandler(handler: SocialEventHandler)

    fun removeEventHandler(handler: SocialEventHandler)

    fun isSocialEnabled(): Boolean

    fun isBlockingEnabled(): Boolean

    fun isReportingEnabled(): Boolean

    fun getDatabase(): SocialDbServiceApi

    fun getApiClient(): SocialNetworkClient
}
