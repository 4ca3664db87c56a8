/*
 * Holds one player record from the server for the current profile. Only currentProfileUcid, ucid
 * and socialRelationship are required. presence defaults to OFFLINE, socialEvidences to an empty
 * list and the rest to null. The connection and invite timestamps are mutable, exposed as plain
 * Java fields.
 */
package com.netflix.games.social.network

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship

data class SocialPlayerServerEntry(
    val currentProfileUcid: String,
    val ucid: String,
    val socialRelationship: SocialRelationship,
    val handle: String? = null,
    val avatarUrl: String? = null,
    val presence: PresenceStatus = PresenceStatus.OFFLINE,
    val presenceLatestTimestamp: Long? = null,
    val presenceAppTitle: String? = null,
    val presenceAppId: Int? = null,
    @JvmField var playerConnectedTimestamp: Long? = null,
    @JvmField var playerInviteReceivedTimestamp: Long? = null,
    val playerBlockedTimestamp: Long? = null,
    val socialEvidences: List<SocialEvidence> = emptyList(),
    val readAt: Any? = null,
)
