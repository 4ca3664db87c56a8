package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.UserSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that passes each list from [source] on sorted, through [SortedResultsCollector].
 */
internal class SortedResultsFlow(private val source: Flow<List<UserSummary>>) :
  Flow<List<UserSummary>> {
  /**
   * Each collect starts a fresh collection of source, so every collector gets its own sorted
   * stream.
   */
  override suspend fun collect(collector: FlowCollector<List<UserSummary>>) {
    source.collect(SortedResultsCollector(collector))
  }
}
