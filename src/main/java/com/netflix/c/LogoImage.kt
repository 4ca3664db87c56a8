package com.netflix.c

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** A logo: a [NetworkImage] of the logo's url, with [failureContent] in its place when it can't be loaded. */
object LogoImage {
    @Composable
    fun show(
        url: String?,
        contentDescription: String,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit,
        failureContent: @Composable BoxScope.(error: Throwable) -> Unit = LogoComposables.errorHandler,
    ) {
        NetworkImage(url, contentDescription, modifier, loading = LogoComposables.boxPlaceholder, error = failureContent, contentScale = contentScale)
    }
}
