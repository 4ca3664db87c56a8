/*
 * Player list rows tagged by role, each wrapping a SocialPlayer and exposing its playerId as id.
 */
package com.netflix.games.social.ui.models

sealed class PlayerItem(val id: String) {

    data class MyFriendItem(val socialPlayer: SocialPlayer) :
        PlayerItem(socialPlayer.playerId)

    data class SuggestedFriendItem(val socialPlayer: SocialPlayer) :
        PlayerItem(socialPlayer.playerId)

    data class BlockedPlayerItem(val socialPlayer: SocialPlayer): PlayerItem(socialPlayer.playerId)

    data class InviteItem(val socialPlayer: SocialPlayer) :
        PlayerItem(socialPlayer.playerId)
}
