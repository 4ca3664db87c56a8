/*
 * Pure mapping functions convert UI social models and settings into CL analytics enum values and
 * records. The relationship, list-type and visibility mappings use a when with no else branch, so
 * adding a constant to a source type fails compilation until it is mapped here. toDbRecord repeats
 * the relationship mapping used when summarizing the local social database, so the two must be
 * changed together.
 */
package com.netflix.games.social.metrics

import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.FriendshipStatus
import com.netflix.cl.model.game.GamePlayerList
import com.netflix.cl.model.game.PresenceStatus
import com.netflix.cl.model.game.SocialDbRecord
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.players.SectionType as PlayerListType
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.SocialPlayer as PlayerEntry
import com.netflix.games.social.ui.models.PresenceState

fun toDbRecord(
    entry: PlayerEntry,
    userGuid: String?
): SocialDbRecord {
    val friendshipStatus = when (entry.socialRelationship) {
        SocialRelationship.NONE,
        SocialRelationship.SUGGESTED -> {
            FriendshipStatus.notConnected
        }

        SocialRelationship.OUTGOING_INVITE -> {
            FriendshipStatus.inviteSent
        }

        SocialRelationship.INCOMING_INVITE,
        SocialRelationship.MUTUAL_INVITE -> {
            FriendshipStatus.inviteReceived
        }

        SocialRelationship.CONNECTED -> {
            FriendshipStatus.connected
        }

        SocialRelationship.BLOCKED -> {
            FriendshipStatus.blocked
        }
    }

    // Only Available counts as online. Every other PresenceState, including any added later, falls
    // to notAvailable.
    val presence = when (entry.status) {
        PresenceState.Available -> PresenceStatus.online
        else -> PresenceStatus.notAvailable
    }

    // userGuid may be null and is stored as given. The entry's playerId fills the last, per-player
    // field.
    return SocialDbRecord(
        userGuid,
        friendshipStatus,
        entry.handle,
        presence,
        entry.playerId
    )
}

/**
 * Every relationship that is not an invite received, a connection or a block lands on
 * outgoingFriendRequest. That includes NONE and SUGGESTED, while MUTUAL_INVITE goes to
 * incomingFriendRequest.
 */
fun toAppView(relationship: SocialRelationship): AppView = when (relationship) {
    SocialRelationship.NONE,
    SocialRelationship.SUGGESTED,
    SocialRelationship.OUTGOING_INVITE -> {
        AppView.outgoingFriendRequest
    }

    SocialRelationship.INCOMING_INVITE,
    SocialRelationship.MUTUAL_INVITE -> {
        AppView.incomingFriendRequest
    }

    SocialRelationship.CONNECTED -> {
        AppView.connectedPlayer
    }

    SocialRelationship.BLOCKED -> {
        AppView.blockPlayer
    }
}

fun toGamePlayerList(listType: PlayerListType): GamePlayerList {
    return when (listType) {
        PlayerListType.IncomingInvite -> GamePlayerList.incomingFriendRequestsList
        PlayerListType.MyFriend -> GamePlayerList.friendsList
        PlayerListType.SuggestedFriend -> GamePlayerList.suggestedFriendsList
        PlayerListType.BlockedPlayer -> GamePlayerList.blockedPlayerList
    }
}

fun toVisibilityView(setting: OnlineVisibilitySetting): AppView = when (setting) {
    OnlineVisibilitySetting.ONLY_YOU -> {
        AppView.socialOnlineVisibilitySelfOnlyButton
    }

    OnlineVisibilitySetting.ONLY_FRIENDS -> {
        AppView.socialOnlineVisibilityFriendsOnlyButton
    }
}
