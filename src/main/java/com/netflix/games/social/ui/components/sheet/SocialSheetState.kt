/*
 * Provides the pieces the social sheet relies on: a loading spinner sized by available width, a
 * sheet state whose hiding is gated by the current action states, and a helper that animates the
 * sheet closed before running a callback. rememberSocialSheetState takes a State holder rather
 * than a plain map, so its gate reads fresh values without being rebuilt. hideSheet runs its
 * callback from the launched job's completion handler.
 */
package com.netflix.games.social.ui.components.sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.FetchState as LoadState
import com.netflix.games.social.ui.noneSuccess as isSheetDismissible
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator as HawkinsSpinner
import com.netflix.hawkins.consumer.component.progress.ProgressIndicatorVariant as SpinnerStyle
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableMap as d_2

/**
 * Centered spinner whose container height depends on the available width.
 */
@Composable
fun BoxWithConstraintsScope.SheetLoadingContent() {
    val overWidthThreshold = overWidthThreshold()
    // Wider layouts get a shorter box: 120dp when over the width threshold, and 180dp otherwise.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(Dp(if (overWidthThreshold) 120f else 180f))
    ) {
        // The 56dp spinner fits in either box height, so only the empty space around it changes.
        HawkinsSpinner(
            modifier = Modifier
                .size(56.dp)
                .align(Alignment.Center),
            variant = SpinnerStyle.Standard,
            strokeWidth = 2.dp
        )
    }
}

/**
 * Builds a sheet state where a move to Hidden must be confirmed from the current actions, while
 * every other target value is accepted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSocialSheetState(state: State<d_2<SocialAction, LoadState<Unit>>?>): SheetState {
    // Keyed on the State object and not its value, so the same lambda survives action updates and
    // reads state.value each time it is asked.
    val sheetValueChange = remember(state) {
        { value: SheetValue ->
            if (value == SheetValue.Hidden) {
                // Hiding is only confirmed when the current actions allow it.
                isSheetDismissible(state.value)
            } else true
        }
    }
    // With skipPartiallyExpanded set, the sheet has no half-height stop and opens straight to
    // expanded.
    return rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = sheetValueChange)
}

/**
 * This is not composable, so event lambdas can call it, and it returns without waiting for the
 * animation.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheet(
    sheetState: SheetState,
    scope: CoroutineScope,
    onComplete: () -> Unit
) {
    // invokeOnCompletion fires both when the job finishes normally and when it is cancelled, so
    // onComplete runs even if the hide is interrupted.
    scope.launch { sheetState.hide() }.invokeOnCompletion { onComplete() }
}
