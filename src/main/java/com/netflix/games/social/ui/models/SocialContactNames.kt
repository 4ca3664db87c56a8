package com.netflix.games.social.ui.models

import com.netflix.games.social.db.SocialRelationship

/** The blocked players screen's names for a listed player (SocialPlayer) and their presence (PresenceState). */
typealias SocialContact = SocialPlayer

typealias PresenceStatus = PresenceState

/** A player as the blocked players screen makes one: the friends screen's UserProfile, under this screen's names. */
fun SocialContact(
    userId: String,
    contactName: String,
    handle: String?,
    status: PresenceStatus,
    gameThumbnail: List<String>,
    socialRelationship: SocialRelationship,
): SocialContact = UserProfile(userId, contactName, handle, status, gameThumbnail, socialRelationship)

/** The blocked players screen's list items (PlayerItem) under the names it makes them by. */
object ContactListItem {
    fun Contact(contact: SocialContact): PlayerItem = PlayerItem.BlockedPlayerItem(contact)
}
