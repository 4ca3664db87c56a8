package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each upstream player entry to a social player, or null when there is no entry
 */
class SocialPlayerByHandleFlow(private val upstream: Flow<SocialPlayerEntry?>) :
    Flow<SocialPlayer?> {
    /**
     * Every collect call starts a separate upstream collection, with values passed along one at a
     * time in order.
     */
    override suspend fun collect(collector: FlowCollector<SocialPlayer?>) {
        upstream.collect(SocialPlayerByHandleFlowCollector(collector))
    }
}

/**
 * [Flow] of a [SocialPlayer] for the given [handle] player, read from the given [SocialDao].
 */
internal fun socialPlayerByHandleFlow(handle: String, appId: String): suspend (SocialDao) -> Flow<SocialPlayer?> =
  { dao ->
    dao.getSocialPlayerByHandleFlow(handle, appId)
  }
