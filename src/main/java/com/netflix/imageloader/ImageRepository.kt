package com.netflix.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.netflix.c.ImageFetcher
import com.netflix.c.ProvideImageFetcher

/*
 * The image loader under the names the social menu gives it (missing from the first commit): its
 * repository is the image fetcher (com.netflix.c), provided to the composition as the fetcher is,
 * and its remote image the network image at a URL.
 */

typealias ImageRepository = ImageFetcher

@Composable
fun ProvideImageRepository(imageRepository: ImageRepository, content: @Composable () -> Unit) =
    ProvideImageFetcher(imageRepository, content)

@Composable
fun RemoteImage(
    image: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) = com.netflix.image.RemoteImage(image, contentDescription, modifier, contentScale = contentScale)
