package com.netflix.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Lays a screen's content out over the whole window, clear of the system bars (missing from the
 * first commit; written from FriendsListActivity).
 */
@Composable
fun ScreenLayout(screenState: ScreenState, content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
        content()
    }
}
