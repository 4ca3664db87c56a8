package com.netflix.games.social.ui.models

import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.PresenceState as PlayerStatus

/**
 * Only playerId and socialRelationship are required; every other field defaults to null, an empty list
 * or PlayerStatus.NA.
 */
data class SocialPlayer(
    val playerId: String,
    val handle: String? = null,
    val avatarUrl: String? = null,
    val status: PlayerStatus = PlayerStatus.NA,
    val socialEvidences: List<SocialEvidence> = emptyList(),
    val socialRelationship: SocialRelationship,
    val presenceAppTitle: String? = null,
    val presenceAppId: Int? = null,
    val blockedTimestamp: Long? = null
)
