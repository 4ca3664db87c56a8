package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each upstream player entry to a social player, or null when there is no entry
 */
class SocialPlayerFlow(private val upstream: Flow<SocialPlayerEntry?>) :
    Flow<SocialPlayer?> {
    /**
     * Each collector gets its own upstream subscription; mapping runs in the coroutine that called
     * collect.
     */
    override suspend fun collect(collector: FlowCollector<SocialPlayer?>) {
        upstream.collect(SocialPlayerFlowCollector(collector))
    }
}

/**
 * [Flow] of a [SocialPlayer] for the given [ucid] player, read from the given [SocialDao].
 */
internal fun socialPlayerFlow(ucid: String, appId: String): suspend (SocialDao) -> Flow<SocialPlayer?> =
  { dao ->
    dao.getSocialPlayerFlow(ucid, appId)
  }
