package com.netflix.depp.impl.pinot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.UiEventCallbacks
import com.netflix.depp.impl.ComponentRegistry
import com.netflix.depp.impl.b.rememberLazyListVisibilityTracker
import com.netflix.depp.impl.b.trackVisibility
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment

/**
 * Renders a discovery page (in no file; written where the discovery page names it): its entity sections (list,
 * carousel, gallery) each as a titled row of the registry's entity cards, in page order. The single item section
 * (the current game's billboard, which the toolbar shows) and zero item sections draw nothing. Each card reports its
 * impression once, when the row's tracker (depp's MetricCollector) first finds half of it in view, and its tap as a
 * click; a section whose row is scrolled to its last card while it
 * has an end cursor, and the page scrolled to its last section, report ScrollToEnd (the view model asks for more).
 */
internal class PinotRenderer {
    @Composable
    fun RenderPage(
        registry: ComponentRegistry,
        callbacks: UiEventCallbacks,
        data: ServerElementPageData.PageData,
        contentPadding: PaddingValues,
        modifier: Modifier = Modifier,
    ) {
        val listState = rememberLazyListState()
        LazyColumn(modifier, state = listState, contentPadding = contentPadding) {
            items(data.sections, key = { it.sectionEdgeId }) { section ->
                if (section is ServerElementSectionData.ListItemSectionData ||
                    section is ServerElementSectionData.CarouselSectionData ||
                    section is ServerElementSectionData.GalleryItemSectionData
                ) {
                    EntitySection(registry, callbacks, section)
                }
            }
        }
        ReportEnd(listState) { callbacks.onImpression(UiEvent(data, UiEvent.TrackingType.ScrollToEnd)) }
    }

    @Composable
    private fun EntitySection(registry: ComponentRegistry, callbacks: UiEventCallbacks, section: ServerElementSectionData) {
        val items = when (section) {
            is ServerElementSectionData.ListItemSectionData -> section.items
            is ServerElementSectionData.CarouselSectionData -> section.items
            is ServerElementSectionData.GalleryItemSectionData -> section.items
            else -> emptyList()
        }
        val endCursor = when (section) {
            is ServerElementSectionData.ListItemSectionData -> section.endCursor
            is ServerElementSectionData.CarouselSectionData -> section.endCursor
            is ServerElementSectionData.GalleryItemSectionData -> section.endCursor
            else -> null
        }
        val title = (section.fragmentData() as SectionFragment).section.displayString
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp).withTestTag("PinotSection_s:${section.row}")) {
            if (!title.isNullOrEmpty()) {
                HawkinsText(
                    title,
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    typography = Token.Typography.SectionTitle,
                )
            }
            val rowState = rememberLazyListState()
            val tracker = rememberLazyListVisibilityTracker(rowState)
            LazyRow(
                state = rowState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                itemsIndexed(items, key = { index, _ -> index }) { index, entity ->
                    registry.EntityCard(
                        entity,
                        { callbacks.onClick(UiEvent(entity, UiEvent.ActionType.Click)) },
                        Modifier.trackVisibility(index, tracker) {
                            callbacks.onImpression(UiEvent(entity, UiEvent.TrackingType.Impression))
                        },
                    )
                }
            }
            if (endCursor != null) {
                ReportEnd(rowState) { callbacks.onImpression(UiEvent(section, UiEvent.TrackingType.ScrollToEnd)) }
            }
        }
    }

    /** Calls [onEnd] each time the list's last item comes into view. */
    @Composable
    private fun ReportEnd(state: LazyListState, onEnd: () -> Unit) {
        val atEnd by remember(state) {
            derivedStateOf {
                val info = state.layoutInfo
                info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
            }
        }
        LaunchedEffect(atEnd) { if (atEnd) onEnd() }
    }
}
