package com.netflix.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.netflix.c.NetworkImage

/** The network image in the form the profile gate's confirm-and-play row calls it: its URL as the model, what shows when it fails. */
@Composable
fun RemoteImage(
    model: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    error: @Composable (BoxScope.(Throwable) -> Unit),
    contentScale: ContentScale = ContentScale.Fit,
) {
    NetworkImage(model, contentDescription, modifier, error = error, contentScale = contentScale)
}
