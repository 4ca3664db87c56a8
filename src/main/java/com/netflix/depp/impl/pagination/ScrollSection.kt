/*
 * Asks for more items when a lazy list is scrolled near its end. ScrollOnChange derives a near-end
 * total count from the list state and turns it into a snapshot flow. ScrollEmitter collects that
 * flow and sends ScrollToEnd only if findMatch finds a page or section whose loaded items fall
 * short of its total.
 */
package com.netflix.depp.impl.pagination

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.n1_2
import com.apollographql.apollo.api.m_2
import com.netflix.depp.api.UiEventHandler
import com.netflix.depp.api.UiModel
import com.netflix.depp.impl.pinot.carousel.CarouselPaging
import com.netflix.nfgsdk.internal.graphql.data.fragment.PageFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.SectionFragment
import td.g_2

/**
 * Returns the total item count once the last visible item lies within the last [threshold]
 * items of the list, else null.
 */
private fun totalCountWhenNearEnd(
    listState: LazyListState,
    threshold: Int,
): Int? {
    val layoutInfo = listState.layoutInfo
    val totalCount = layoutInfo.totalItemsCount
    // With no visible items, lastIndex is -threshold, so the check fails for any non-negative
    // count. With 10 items and threshold 2, last index 9 returns 10, while index 8 returns null.
    val lastIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -threshold
    return if (totalCount > 0 && lastIndex > totalCount - threshold) totalCount else null
}

/**
 * Returns the first section, nested sections first, that still has items left to load.
 */
fun findMatch(data: m_2?): m_2? {
    // Search is depth-first: children are checked before the page's or section's own paging state,
    // so the deepest unfinished section wins.
    when (data) {
        is PageFragment -> {
            data.sections?.edges?.forEach { edge ->
                findMatch(edge.node.section?.fragment)
                    ?.let { return it }
            }
            // A page matches itself only when none of its sections matched and its pageInfo
            // reports a next page.
            data.sections?.pageInfo
                ?.takeIf { it.hasNextPage }
                ?.let { return data }
        }

        is SectionFragment -> when (data.__typename) {
            "PinotCarouselSection" ->
                if (CarouselPaging.hasMoreItems(data.onPinotCarouselSection?.items))
                    return data

            "PinotListSection" -> {
                data.onPinotListSection?.items?.itemConnection
                    ?.edges
                    ?.forEach { edge -> findMatch(edge.node?.fragment)?.let { return it } }

                // If totalCount is missing it counts as 0, so this section never matches. With 20
                // edges of 50 it returns data.
                val loadedCount = data.onPinotListSection?.items
                    ?.itemConnection
                    ?.edges?.size ?: 0
                val totalCount = data.onPinotListSection?.items
                    ?.itemConnection
                    ?.totalCount ?: 0
                if (loadedCount < totalCount) return data
            }

            "PinotGallerySection" -> {
                val items = data.onPinotGallerySection?.items
                items?.itemConnection?.edges?.forEach { edge ->
                    findMatch(edge.node?.fragment)?.let { return it }
                }
                val loadedCount = items?.itemConnection?.edges?.size ?: 0
                val totalCount = items?.itemConnection?.totalCount ?: 0
                if (loadedCount < totalCount) return data
            }
        }
    }
    return null
}

/**
 * Sends a ScrollToEnd event for [item] to [eventHandler] whenever [listState] reaches the end
 * of its items while a section of [item] still has items left to load.
 */
@Composable
fun ScrollOnChange(
    eventHandler: UiEventHandler,
    item: UiModel<m_2>,
    listState: LazyListState,
    threshold: Int = 2,
) {
    if (n1_2.a().current) return
    // Keyed on item, so the derived state and the effect below are rebuilt when the item changes.
    val countNearEnd = remember(item) {
        derivedStateOf { totalCountWhenNearEnd(listState, threshold) }
    }
    // The effect restarts whenever countNearEnd is recreated. Values from the snapshot flow pass
    // through the g_2 calls and are then collected by ScrollEmitter.
    LaunchedEffect(countNearEnd) {
        g_2.o(
            g_2.p(
                snapshotFlow { countNearEnd.value },
                1
            )
        ).collect(ScrollEmitter<Any>(item, eventHandler))
    }
}
