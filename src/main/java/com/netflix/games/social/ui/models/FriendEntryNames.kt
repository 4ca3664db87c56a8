package com.netflix.games.social.ui.models

import com.netflix.games.social.db.SocialRelationship

/** The friends screen's names for a listed player (SocialPlayer) and their presence (PresenceState). */
typealias UserProfile = SocialPlayer

typealias UserPresence = PresenceState

/** A player as the friends screen makes one (their name shows as the handle; presence icons have no place on the player). */
fun UserProfile(
    id: String,
    name: String,
    handle: String?,
    presence: UserPresence,
    presenceIconUrls: List<String>,
    socialRelationship: SocialRelationship,
): UserProfile = SocialPlayer(
    playerId = id,
    handle = handle ?: name,
    status = presence,
    socialRelationship = socialRelationship,
)

/** The friends screen's list items (PlayerItem) under the names it makes them by. */
object FriendEntryData {
    fun Friend(profile: UserProfile): PlayerItem = PlayerItem.MyFriendItem(profile)
}
