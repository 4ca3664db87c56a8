package com.netflix.c

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import kotlin.Result

private val defaultRepository: ImageFetcher = object : ImageFetcher {
    override suspend fun fetchDrawable(url: String): Drawable {
        TODO("Not yet implemented")
    }

    override suspend fun fetchBitmap(url: String): Bitmap {
        TODO("Not yet implemented")
    }

    override suspend fun fetchThumbnail(url: String): Bitmap {
        TODO("Not yet implemented")

    }
}

/**
 * Returns the repository used in inspection mode. None of its loaders are implemented.
 */
fun defaultImageRepository(): ImageFetcher {
    return defaultRepository
}

/**
 * Asynchronously processes a URL reference and returns a bitmap for the referenced resource.
 * Returns null while processing.  Returns failure if the resource could not be loaded.
 */
@Composable
fun rememberStoredBitmap(
    url: String?,
    repository: ImageFetcher
): State<Result<Bitmap>?> {
    // Keyed on url, so a new url cancels the running load; resetting to null makes callers see the
    // loading state again rather than the previous bitmap.
    return produceState<Result<Bitmap>?>(initialValue = null, url) {
        value = null
        // A null url becomes a failure at once and never reaches the repository.
        value = if (url == null) {
            Result.failure(IllegalArgumentException("url is null"))
        } else {
            runCatching {
                repository.fetchThumbnail(url)
            }
        }
    }
}

/**
 * Asynchronously processes a URL reference and returns a bitmap for the referenced resource.
 * Returns null while processing.  Returns failure if the resource could not be loaded.
 */
@Composable
fun rememberFetchedBitmap(
    url: String?,
    repository: ImageFetcher
): State<Result<Bitmap>?> {
    // Keyed on url, so a new url cancels the running load; resetting to null makes callers see the
    // loading state again rather than the previous bitmap.
    return produceState<Result<Bitmap>?>(initialValue = null, url) {
        value = null
        value = if (url == null) {
            Result.failure(IllegalArgumentException("url is null"))
        } else {
            runCatching {
                repository.fetchBitmap(url) ?: throw IllegalStateException("no bitmap for $url")
            }
        }
    }
}

/**
 * Draws an outlined frame, an outlined oval and both diagonals as an inspection-mode placeholder.
 */
private fun drawPlaceholder(scope: DrawScope) {
    val stroke = Stroke(width = 2f)
    // A stroke is centred on its outline, so the shapes are inset by half the width and shrunk by
    // the full width. On a 100x100 canvas with width 2, the rect starts at (1,1) with size 98x98,
    // and its outer edge lands exactly on 0 and 100.
    val halfStroke = stroke.width / 2f

    scope.apply {
        val color = Color.Gray
        drawRect(
            color = color,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(
                width = scope.size.width - stroke.width,
                height = scope.size.height - stroke.width
            ),
            style = stroke
        )
        drawOval(
            color = color,
            topLeft = Offset(halfStroke, halfStroke),
            size = Size(
                width = scope.size.width - stroke.width,
                height = scope.size.height - stroke.width
            ),
            style = stroke
        )
        // The diagonals run corner to corner without the inset, so their ends meet the outer edge
        // of the frame.
        drawLine(
            color = color,
            start = Offset(0f, 0f),
            end = Offset(scope.size.width, scope.size.height),
            strokeWidth = stroke.width
        )
        drawLine(
            color = color,
            start = Offset(0f, scope.size.height),
            end = Offset(scope.size.width, 0f),
        )
    }
}

@Composable
private fun PlaceholderContent(
    modifier: Modifier = Modifier,
    label: String? = null
) {
    Box(
        modifier
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize(),
            onDraw = {
                drawPlaceholder(this)
            }
        )
        // With the default label, a null url shows as the text "null" on the second line.
        if (label != null) {
            HawkinsText(
                text = label,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                style = Token.Typography.Label,
                color = Token.Color.Text,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Asynchronously loads and displays an image from [url] with an [Image] composable.
 * [contentDescription], [modifier], [alignment], [contentScale], [alpha], and [colorFilter] are delegated to the underlying [Image] composable.
 *
 * [loading] and [error] define what should be displayed when a resource is not loaded yet or failed to load.
 * By default, they are empty.
 *
 * When a new [url] is applied, [loading] will be shown again until the new url is loaded.
 */
@Composable
fun NetworkImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    repository: ImageFetcher = if (LocalInspectionMode.current) defaultRepository
    else getLocalImageFetcher().current ?: throw IllegalArgumentException("imageRepository is required if you're not using `ProvideLocalImageRepository`"),
    loading: @Composable BoxScope.() -> Unit = {},
    onRetry: () -> Unit = {},
    error: @Composable (BoxScope.(Throwable) -> Unit) = {},
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    label: String? = "$contentDescription\n$url",
) {

    // In inspection mode only the placeholder is drawn and the repository is never called, so the
    // unimplemented loaders are not reached.
    if (LocalInspectionMode.current) {
        PlaceholderContent(
            modifier = modifier,
            label = label
        )
    } else {
        // Keying produceState on url restarts this producer whenever url changes and cancels the
        // previous load. Resetting value to null first brings back the loading slot for the new
        // url instead of leaving the old result on screen.
        val state = produceState<Result<Drawable>?>(initialValue = null, url) {
            value = null
            value = if (url == null) {
                Result.failure(IllegalArgumentException("url is null"))
            } else {
                runCatching {
                    repository.fetchDrawable(url)
                }
            }
        }

        val resultOrNull = state.value

        // A null result means loading, a success shows the image, and a failure shows the error
        // slot.
        if (resultOrNull == null) {
            // Loading
            Box(modifier) {
                loading()
            }
        } else {

            if (resultOrNull.isSuccess) {
                Image(
                    painter = rememberDrawablePainter(resultOrNull.getOrThrow()),
                    contentDescription = contentDescription,
                    modifier = modifier,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter
                )
                // Success
                onRetry()
            }

            // A success has no exception, so the image and the error slot are never shown
            // together.
            resultOrNull.exceptionOrNull()?.let { throwable ->
                // Error
                Box(modifier) {
                    error(throwable)
                }
            }
        }
    }
}
