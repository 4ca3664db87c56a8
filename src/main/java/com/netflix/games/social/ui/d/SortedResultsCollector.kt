package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.models.UserSummary
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sorts each list from an upstream flow by [SuggestionOrder] before handing it on.
 *
 * @property collector the collector that receives the sorted list
 */
internal class SortedResultsCollector(
  private val collector: FlowCollector<List<UserSummary>>,
) : FlowCollector<List<UserSummary>> {
  /**
   * sortedWith returns a new list. The upstream list is left as it is, and equal items keep their
   * order.
   */
  override suspend fun emit(value: List<UserSummary>) {
    val sorted =
      value.sortedWith(SuggestionOrder.comparator())

    collector.emit(sorted)
  }
}
