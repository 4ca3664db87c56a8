/*
 * Collects values from a flow and sends a ScrollToEnd event for the held item to the handler while
 * findMatch still finds a section of the item's data with items left to load.
 */
package com.netflix.depp.impl.pagination

import com.apollographql.apollo.api.m_2
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.UiEventHandler
import com.netflix.depp.api.UiModel
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollEmitter<T>(
    private val item: UiModel<m_2>,
    private val eventHandler: UiEventHandler,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // The value passed in is ignored; each emission only triggers this recheck.
        if (findMatch(item.data) != null) {
            eventHandler.onEvent(UiEvent(item, UiEvent.Type.ScrollToEnd))
        }
    }
}
