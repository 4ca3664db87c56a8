package com.netflix.mediaclient.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box

/**
 * The lambda is stored once in this object, so every caller shares the same instance.
 */
object ComposableSingletonsNetflixFragment {

    // Shown in place of content that failed: fills the available space with a dark background
    internal val errorContent: @Composable BoxScope.(Throwable) -> Unit = { _ ->
        Box(Modifier.fillMaxSize().background(Color(4279834905L)))
    }
}
