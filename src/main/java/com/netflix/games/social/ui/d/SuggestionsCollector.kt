/*
 * Turns each list of user summaries into one suggested-friends section and passes it downstream.
 * Each user becomes one SuggestionItem, in the list's order. The section carries the
 * suggested-friends header with See All enabled. An empty list still yields a section, with no
 * items.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.social.ui.components.section.SectionType
import com.netflix.games.social.ui.components.section.SuggestionSection
import com.netflix.games.social.ui.models.SocialListItem
import com.netflix.games.social.ui.models.UserSummary
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class SuggestionsCollector(
  private val collector: FlowCollector<SuggestionSection>
) : FlowCollector<List<UserSummary>> {

  override suspend fun emit(value: List<UserSummary>) {
    val items = value.map {
      SocialListItem.SuggestionItem(
        suggestion = it
      )
    }

    val section = SuggestionSection(
      type = SectionType.SuggestedFriend,
      headerRes = R.string.social_add_friends_screen_suggested_friends_section_header,
      hasSeeAll = true,
      items = items.toImmutableList()
    )

    collector.emit(section)
  }
}
