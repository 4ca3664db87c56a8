/*
 * Renders a server-driven section as a horizontally scrolling row of entities, each drawn by the
 * supplied renderer. One remembered LazyListState is shared by the row, the impression tracker and
 * PagingEffect, so all three observe the same scroll position. Each entity reports an Impression
 * event to the event handler through a coroutine. When more pages may follow, a placeholder
 * modeled on the last entity is appended.
 */
package com.netflix.depp.impl.pinot.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.ItemPlaceholder
import com.netflix.depp.impl.impressions.rememberImpressionsSet
import com.netflix.depp.impl.impressions.trackImpression
import com.netflix.depp.impl.paging.PagingEffect
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.sections.container.SectionContainer
import kotlinx.coroutines.launch

@Composable
internal fun ListSection(
  renderer: com.netflix.depp.api.EntityRenderer,
  eventHandler: com.netflix.depp.api.UiEventHandler,
  section: ServerElementSectionData.ListSectionData,
) {
  val connection = section.connection
  val coroutineScope = rememberCoroutineScope()
  val listState = rememberLazyListState()
  // Impressions are tied to this list state, so tracking follows what the row actually scrolls
  // into view.
  val impressionsSet = rememberImpressionsSet(listState)

  SectionContainer(renderer, eventHandler, section) {
    LazyRow(
      modifier =
        Modifier.fillMaxWidth().padding(
          bottom = 4.dp,
        ),
      state = listState,
      contentPadding = PaddingValues(start = 12.dp),
      horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
      val entities = section.entities
      // Keys append the index, so repeated entity ids stay distinct; entity "a" at index 2 becomes
      // "a_2".
      itemsIndexed(
        entities,
        key = { index, item -> "${item.entity.id}_$index" },
        contentType = { _, item -> item.entity.id },
      ) { index, content ->
        renderer.Entity(
          eventHandler,
          content,
          Modifier.trackImpression(
            "${content.entity.id}_$index",
            impressionsSet,
          ) {
            // The coroutine runs in the remembered scope, which is cancelled when this composable
            // leaves composition.
            coroutineScope.launch {
              eventHandler.onEvent(
                UiEvent(
                  content,
                  UiEvent.Type.Impression,
                ),
              )
            }
          },
        )
      }

      // Trailing placeholder after the last entity
      if (hasNextPage(connection.pageInfo?.nextPage)) {
        val last = section.entities.lastOrNull()
        // An empty list gets no placeholder, even when a next page is signalled.
        if (last != null) {
          item {
            ItemPlaceholder.instance.Content(last, Modifier)
            Spacer(
              modifier = Modifier.width(16.dp),
            )
          }
        }
      }
    }
  }

  // Runs outside the container, reading the same listState the LazyRow scrolls.
  PagingEffect(eventHandler, section as com.netflix.depp.api.PaginatedSection, listState)
}
