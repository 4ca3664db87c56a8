package com.netflix.depp.impl.b

import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.max
import kotlin.ranges.coerceAtLeast

/**
 * A [VisibilityRule] that treats a list item as visible when at least [threshold] of its size
 * lies inside the viewport.
 */
class FractionVisibleRule(private val threshold: Float = 0.5f) : VisibilityRule {

    companion object {}

    /**
     * Items outside visibleItemsInfo are never visible. For offset -30, size 100 and viewport
     * 0..500, 30px lie offscreen and 0.7 ≥ 0.5 is visible.
     */
    override suspend fun isVisible(state: LazyListState, key: Any): Boolean {
        // Find the item by key
        val item = state.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key } ?: return false

        val viewportStart = state.layoutInfo.viewportStartOffset
        val viewportEnd = state.layoutInfo.viewportEndOffset

        // Pixels of the item that lie before the start or past the end of the viewport
        val offscreenPixels = (viewportStart - item.offset).coerceAtLeast(minimumValue = 0) +
                (item.offset + item.size - viewportEnd).coerceAtLeast(minimumValue = 0)

        // Whether the visible fraction of the item reaches the threshold
        return 1 - max(0f, offscreenPixels.toFloat()) / item.size >= threshold
    }
}
