package com.netflix.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.netflix.c.ImageFetcher
import com.netflix.c.ProvideImageFetcher

/**
 * Lays a screen's content out over the whole window, clear of the system bars, with its activity's
 * image loader in force for the images it shows (the SDK background's NetworkImage needs one)
 * (missing from the first commit; written from FriendsListActivity).
 */
@Composable
fun ScreenLayout(screenState: ScreenState, content: @Composable () -> Unit) {
    val imageFetcher = remember(screenState) { ImageFetcher.forActivity(screenState.activity) }
    ProvideImageFetcher(imageFetcher) {
        Box(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
            content()
        }
    }
}
