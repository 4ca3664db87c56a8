package com.netflix.depp.impl.b

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.launch

/**
 * Calls [onVisible] with [key] whenever [tracker] reports [key] as visible, and asks
 * [tracker] to check [key] each time this element is positioned while attached.
 *
 * The collection is restarted when [key] changes and cancelled when it leaves the composition.
 */
fun <T : Any> Modifier.trackVisibility(
    key: T,
    tracker: VisibilityTracker,
    onVisible: (T) -> Unit,
): Modifier = composed {
    val scope = rememberCoroutineScope()
    // Keyed on key, so a new key cancels the old collection and starts one for the new key.
    DisposableEffect(key) {
        val job = scope.launch {
            tracker.visibleKeys().collect(EqualityFilterCollector(key, onVisible))
        }

        onDispose {
            job.cancel()
        }
    }
    // Runs on every position change, for example while scrolling, and each call launches a
    // separate check.
    onGloballyPositioned { coordinates ->
        scope.launch {
            // Checked inside the coroutine, which may run after the element has been detached.
            if (coordinates.isAttached) {
                tracker.onPositioned(key)
            }
        }
    }
}

/**
 * Remembers a [VisibilityTracker] for the items of [state].
 */
@Composable
fun rememberLazyListVisibilityTracker(state: LazyListState): VisibilityTracker {
    val rules = setOf(FractionVisibleRule())
    // remember has no keys, so a later different state still returns the first tracker.
    return remember { LazyListVisibilityTracker(state, rules) }
}
