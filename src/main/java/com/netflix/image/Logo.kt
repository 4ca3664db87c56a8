package com.netflix.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** The games brand logo (an SVG at [imageUrl]) as the landscape toolbar shows it (in no file): the network image. */
@Composable
fun Logo(
    imageUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = SVGRemoteImage(imageUrl, contentDescription, modifier, contentScale)
