package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer

import kotlinx.coroutines.flow.Flow

/**
 * [Flow] of a [SocialPlayer] for the given [handle] player, read from the given [SocialDao].
 */
internal fun socialPlayerByHandleFlow(handle: String, appId: String): suspend (SocialDao) -> Flow<SocialPlayer?> =
  { dao ->
    dao.getSocialPlayerByHandleFlow(handle, appId)
  }
