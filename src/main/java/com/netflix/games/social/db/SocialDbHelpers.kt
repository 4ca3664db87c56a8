/*
 * Maps stored social player entries to UI player models field by field; the list form drops
 * incomplete entries first.
 */
package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.toPresenceState

fun SocialPlayerEntry.toSocialPlayer() = SocialPlayer(
  playerId = this.ucid,
  handle = this.handle,
  avatarUrl = this.avatarUrl,
  status = this.presence.toPresenceState(),
  socialEvidences = this.socialEvidences,
  socialRelationship = this.relationship,
  presenceAppTitle = this.presenceAppTitle,
  presenceAppId = this.presenceAppId,
  blockedTimestamp = this.playerBlockedTimestamp
)

fun List<SocialPlayerEntry>.toSocialPlayers() = this
  .filter {
    // Entries lacking a handle or avatar URL are dropped, so the output can be shorter.
    return@filter it.handle != null && it.avatarUrl != null
  }
  .map { it.toSocialPlayer() }
