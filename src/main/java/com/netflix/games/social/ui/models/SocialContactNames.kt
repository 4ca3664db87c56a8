package com.netflix.games.social.ui.models

import com.netflix.games.social.db.SocialRelationship

/** The blocked players screen's names for a listed player (SocialPlayer) and their presence (PresenceState). */
typealias SocialContact = SocialPlayer

typealias PresenceStatus = PresenceState

/** A player as the blocked players screen makes one (their name shows as the handle; a game's thumbnails have no place on the player). */
fun SocialContact(
    userId: String,
    contactName: String,
    handle: String?,
    status: PresenceStatus,
    gameThumbnail: List<String>,
    socialRelationship: SocialRelationship,
): SocialContact = SocialPlayer(
    playerId = userId,
    handle = handle ?: contactName,
    status = status,
    socialRelationship = socialRelationship,
)

/** The blocked players screen's list items (PlayerItem) under the names it makes them by. */
object ContactListItem {
    fun Contact(contact: SocialContact): PlayerItem = PlayerItem.BlockedPlayerItem(contact)
}
