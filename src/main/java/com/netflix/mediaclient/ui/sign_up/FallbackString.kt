package com.netflix.mediaclient.ui.sign_up

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Text that prefers the server-provided label and falls back to the string resource [fallback] when it is missing.
 *
 * For example the title shows the server-defined title instead of the default [R.string.copy_url_title].
 */
internal data class FallbackString(
    val text: String?,
    @StringRes val fallback: Int,
) {
    /**
     * Composable because stringResource reads the current composition. Only null falls back; an
     * empty text is shown as is.
     */
    @Composable
    fun resolve() = text ?: stringResource(id = fallback)
}
