package com.netflix.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.netflix.c.NetworkImage

/*
 * The network image (com.netflix.c.NetworkImage) under the names and forms its callers give it: the image at a
 * URL, with what shows while it loads.
 */

@Composable
fun RemoteImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) {
    NetworkImage(url, contentDescription, modifier, loading = placeholder, contentScale = contentScale)
}

@Composable
fun NetflixImage(
    model: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) {
    NetworkImage(model, contentDescription, modifier, loading = placeholder, contentScale = contentScale)
}
