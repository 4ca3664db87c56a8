package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

/**
 * The bottom sheet dialog the bottom menu opens (in no file; written in the forms the menu calls): the sheet's
 * content at the bottom of a full-width dialog window, the navigation bar in the given colour; tapping outside or
 * back calls [onDismiss]. The sheet opens expanded, the only state the menu asks for.
 */
@Composable
fun BottomSheetDialog(
    onDismiss: () -> Unit,
    properties: BottomSheetDialogProperties = BottomSheetDialogProperties(),
    content: @Composable () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        val window = (LocalView.current.parent as? DialogWindowProvider)?.window
        val navigationBarColor = properties.navigationBarProperties.navigationBarColor
        SideEffect {
            if (navigationBarColor != Color.Unspecified) window?.navigationBarColor = navigationBarColor.toArgb()
        }
        Box(
            Modifier.fillMaxSize().clickable(remember { MutableInteractionSource() }, indication = null, onClick = onDismiss),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Box(
                Modifier.fillMaxWidth().wrapContentHeight()
                    .pointerInput(Unit) { detectTapGestures {} },
            ) { content() }
        }
    }
}

data class BottomSheetDialogProperties(
    val navigationBarProperties: NavigationBarProperties = NavigationBarProperties(),
    val bottomSheetBehaviorProperties: BottomSheetBehaviorProperties = BottomSheetBehaviorProperties(),
)

data class NavigationBarProperties(val navigationBarColor: Color = Color.Unspecified)

data class BottomSheetBehaviorProperties(val state: State = State.Expanded) {
    enum class State { Expanded }
}
