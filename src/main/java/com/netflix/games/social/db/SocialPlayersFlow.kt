package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each upstream list of player entries to social players
 */
class SocialPlayersFlow(private val upstream: Flow<List<SocialPlayerEntry>>) :
    Flow<List<SocialPlayer>> {
    /**
     * Cold flow: nothing reaches upstream until collect is called, and each call collects upstream
     * again.
     */
    override suspend fun collect(collector: FlowCollector<List<SocialPlayer>>) {
        upstream.collect(SocialPlayersFlowCollector(collector))
    }
}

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
