package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer

import kotlinx.coroutines.flow.Flow

/**
 * [Flow] of a [SocialPlayer] for the given [ucid] player, read from the given [SocialDao].
 */
internal fun socialPlayerFlow(ucid: String, appId: String): suspend (SocialDao) -> Flow<SocialPlayer?> =
  { dao ->
    dao.getSocialPlayerFlow(ucid, appId)
  }
