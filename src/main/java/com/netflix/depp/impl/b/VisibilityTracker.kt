package com.netflix.depp.impl.b

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/*
 * The pages' impression tracking (missing from the first commit; written from trackVisibility,
 * rememberLazyListVisibilityTracker and FractionVisibleRule, which name it).
 */

/** Whether the item under [key] counts as visible in the list of [state]. */
interface VisibilityRule {
    suspend fun isVisible(state: LazyListState, key: Any): Boolean
}

/** Checks items as they are positioned and hands on the keys of those found visible. */
interface VisibilityTracker {
    fun visibleKeys(): Flow<Any>

    suspend fun onPositioned(key: Any)
}

/** An item of the list is visible when every rule says so; each time it is found so, its key goes out. */
class LazyListVisibilityTracker(
    private val state: LazyListState,
    private val rules: Set<VisibilityRule>,
) : VisibilityTracker {
    private val keys = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    override fun visibleKeys(): Flow<Any> = keys.asSharedFlow()

    override suspend fun onPositioned(key: Any) {
        if (rules.all { it.isVisible(state, key) }) {
            keys.emit(key)
        }
    }
}
