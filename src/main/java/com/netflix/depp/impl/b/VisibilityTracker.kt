package com.netflix.depp.impl.b

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/*
 * The pages' impression tracking under the names its files give it (missing from the first commit;
 * written from trackVisibility, rememberLazyListVisibilityTracker, FractionVisibleRule and
 * MetricCollector, which name it): the list's tracker is MetricCollector.
 */

/** Whether the item under [key] counts as visible in the list of [state]; MetricCollector's metric. */
interface VisibilityRule {
    suspend fun isVisible(state: LazyListState, key: Any): Boolean

    /** MetricCollector's name for [isVisible]. */
    suspend fun matches(state: LazyListState, key: Any): Boolean = isVisible(state, key)
}

/** Checks items as they are positioned and hands on the keys of those found visible; MetricCollector's source. */
interface VisibilityTracker {
    fun observe(): SharedFlow<Any>

    suspend fun submit(event: Any)

    /** trackVisibility's name for [observe]. */
    fun visibleKeys(): Flow<Any> = observe()

    /** trackVisibility's name for [submit]. */
    suspend fun onPositioned(key: Any) = submit(key)
}

typealias Metric = VisibilityRule

typealias MetricSource = VisibilityTracker

/** rememberLazyListVisibilityTracker's name for the list's tracker. */
internal typealias LazyListVisibilityTracker = MetricCollector
