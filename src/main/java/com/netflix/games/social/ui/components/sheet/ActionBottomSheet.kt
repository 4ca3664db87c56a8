/*
 * Wraps a Material 3 ModalBottomSheet so that a dismiss request either runs the caller's
 * onAddReport callback or, when canDismiss rejects the current editableMetrics, launches
 * sheetState.show() to bring the sheet back. The metrics are read through rememberUpdatedState, so
 * the dismiss lambda sees the value from the latest recomposition rather than the one it captured.
 * Inside the content, the hosting dialog window is found from the local view, and its light status
 * and navigation bar appearance is switched off before the caller's content is drawn.
 */
package com.netflix.games.social.ui.components.sheet

import android.view.View
import android.view.Window
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.FetchState as RequestState
import com.netflix.games.social.ui.noneSuccess as canDismiss
import com.netflix.hawkins.consumer.tokens.ColorToken
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import kotlinx.coroutines.launch
import kotlinx.collections.immutable.ImmutableMap as d_2
import androidx.compose.ui.window.DialogWindowProvider

/**
 * Modal bottom sheet that only closes when [canDismiss] allows it for [editableMetrics];
 * otherwise it is shown again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionBottomSheet(
    editableMetrics: d_2<SocialAction, RequestState<Unit>>?,
    onAddReport: () -> Unit,
    modifier: Modifier = Modifier,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false),
    sheetContent: @Composable (ColumnScope.() -> Unit)
) {
    // Scope tied to this composition; it is needed because sheetState.show() suspends and
    // onDismissRequest does not.
    val coroutineScope = rememberCoroutineScope()
    // A State holder, so the dismiss check reads editableMetrics at dismiss time, not at capture
    // time.
    val currentEditableMetrics = rememberUpdatedState(editableMetrics)
    // Navigation bar padding is added on top of the caller's modifier.
    val mod = modifier.navigationBarsPadding()
    val bsColor = resolveColor(ColorToken.Surface.BottomSheet)
    ModalBottomSheet(
        onDismissRequest = {
            // Close only when allowed, otherwise bring the sheet back
            if (canDismiss(currentEditableMetrics.value)) {
                // On the allowed path the sheet does not re-show itself; closing is left to the
                // caller's callback.
                onAddReport()
            } else {
                // On the rejected path onAddReport is never called; show() returns the sheet to
                // view after a swipe or a scrim tap.
                coroutineScope.launch {
                    sheetState.show()
                }
            }
        },
        modifier = mod,
        sheetState = sheetState,
        containerColor = bsColor,
        dragHandle = null,
        content = {
            val activity = LocalView.current
            val parent = activity.parent
            val window = (parent as? DialogWindowProvider)?.window

            if (window != null) {
                // Runs only when the view's parent is a DialogWindowProvider, and it is applied
                // again after each successful composition of the content.
                SideEffect {
                    applySystemBarAppearance(window, activity)
                }
            }

            sheetContent()
        }
    )
}

/**
 * Setting both flags to false tells the window its system bars have a dark background, so their
 * icons are drawn light.
 */
private fun applySystemBarAppearance(window: Window, view: View) {
    WindowCompat.getInsetsController(
        window,
        view
    ).isAppearanceLightStatusBars = false
    // A fresh controller is fetched for the same window and view; each call sets one flag.
    WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = false
}
