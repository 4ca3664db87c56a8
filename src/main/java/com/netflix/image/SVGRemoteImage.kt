package com.netflix.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** The games brand logo (an SVG at [imageUrl]) as the portrait toolbar shows it (in no file): the network image. */
@Composable
fun SVGRemoteImage(
    imageUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = RemoteImage(imageUrl, contentDescription, modifier, contentScale = contentScale)
