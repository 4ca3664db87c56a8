package com.netflix.games.social.db

import com.netflix.games.social.PresenceMapper
import com.netflix.games.social.ui.models.SocialPlayer

fun SocialPlayerEntry.toSocialPlayer() = SocialPlayer(
  id = this.ucid,
  handle = this.handle,
  avatarUrl = this.avatarUrl,
  presence = PresenceMapper.toPresence(this.presence),
  evidence = this.socialEvidences,
  relationship = this.relationship,
  appTitle = this.presenceAppTitle,
  appId = this.presenceAppId,
  blockedTimestampMs = this.playerBlockedTimestamp
)

fun List<SocialPlayerEntry>.toSocialPlayers() = this
  .filter {
    // Entries lacking a handle or avatar URL are dropped, so the result can be shorter than the
    // input.
    return@filter it.handle != null && it.avatarUrl != null
  }
  .map { it.toSocialPlayer() }
