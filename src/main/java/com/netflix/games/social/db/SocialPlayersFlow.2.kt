package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer

import kotlinx.coroutines.flow.Flow

/**
 * [Flow] of a list of [SocialPlayer] for the given [ownerUcid] and [relationship].
 */
internal fun socialPlayersFlow(
  ownerUcid: String,
  relationship: SocialRelationship
): suspend (SocialDao) -> Flow<List<SocialPlayer>> =
  { dao ->
    dao.getSocialPlayersFlow(ownerUcid, relationship)
  }
