package com.netflix.games.social

import com.netflix.games.Callback
import com.netflix.games.player.profiles.Profile

/**
 * The player's friends and blocks, other players' presence, the social screens and the social
 * events (see [SocialEventHandler]).
 */
interface SocialApi {
    fun getBlocks(callback: Callback<List<Profile>>)

    fun getFriends(callback: Callback<List<Profile>>)

    fun getPresenceInfo(playerIds: List<String>, callback: Callback<Map<String, PresenceInfoResult>>)

    fun registerEventHandler(handler: SocialEventHandler)

    fun unregisterEventHandler(handler: SocialEventHandler)

    fun removeFriend(playerId: String, callback: Callback<String>)

    fun showBlockPlayerModal(playerId: String)

    fun showReportPlayerModal(playerId: String)

    fun showSocialModal(playerId: String)
}
