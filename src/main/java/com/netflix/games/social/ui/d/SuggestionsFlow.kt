package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.components.section.SuggestionSection
import com.netflix.games.social.ui.models.UserSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that turns each list from [source] into a suggested-friends [SuggestionSection].
 */
internal class SuggestionsFlow(private val source: Flow<List<UserSummary>>) :
  Flow<SuggestionSection> {
  /**
   * Every list from source becomes one section, so the section count matches the upstream list
   * count.
   */
  override suspend fun collect(collector: FlowCollector<SuggestionSection>) {
    source.collect(SuggestionsCollector(collector))
  }
}
