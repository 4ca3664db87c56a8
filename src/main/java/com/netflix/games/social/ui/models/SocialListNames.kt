package com.netflix.games.social.ui.models

import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship

/** The social list screen's names for a listed player (SocialPlayer) and their presence (PresenceState). */
typealias MetricItemData = SocialPlayer

typealias OnlineStatus = PresenceState

/** A player as the list screen makes one: its presence, evidences, relationship, id and handle (its name shows as the handle). */
fun MetricItemData(
    friendship: OnlineStatus,
    associations: List<SocialEvidence>,
    socialRelationship: SocialRelationship,
    id: String,
    gamerTag: String,
    handler: String?,
): MetricItemData = SocialPlayer(
    playerId = id,
    handle = handler ?: gamerTag,
    status = friendship,
    socialEvidences = associations,
    socialRelationship = socialRelationship,
)

/** The list screens' items (PlayerItem) under the names they make them by. */
object SocialListItem {
    fun MetricItem(content: MetricItemData): PlayerItem = PlayerItem.MyFriendItem(content)

    /** A player, as the add friends screen makes one. */
    fun Friend(user: SocialPlayer): PlayerItem = PlayerItem.SuggestedFriendItem(user)

    /** A suggested player, as the suggestions' section makes one. */
    fun SuggestionItem(suggestion: UserSummary): PlayerItem = PlayerItem.SuggestedFriendItem(suggestion.player)
}

/** The player of any list item. */
val PlayerItem.listedPlayer: SocialPlayer
    get() = when (this) {
        is PlayerItem.MyFriendItem -> socialPlayer
        is PlayerItem.SuggestedFriendItem -> socialPlayer
        is PlayerItem.BlockedPlayerItem -> socialPlayer
        is PlayerItem.InviteItem -> socialPlayer
    }

/** A player as the add friends screen makes one (SocialUser): id, name, handle, presence, presence icons, relationship (the name shows as the handle). */
fun SocialUser(
    id: String,
    name: String,
    handle: String?,
    presence: PresenceState,
    presenceIcons: List<String>,
    socialRelationship: SocialRelationship,
): SocialPlayer = SocialPlayer(playerId = id, handle = handle ?: name, status = presence, socialRelationship = socialRelationship)
