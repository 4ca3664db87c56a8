/*
 * Holds shared logo-slot lambdas: an empty placeholder, an empty error handler, and private
 * contents that call LogoImage.show with a URL or with null. The null case passes a failure slot
 * that paints light gray.
 */
package com.netflix.c

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object LogoComposables {
    val boxPlaceholder: @Composable BoxScope.() -> Unit = {}

    val errorHandler: @Composable BoxScope.(error: Throwable) -> Unit = {}

    private val urlLogoContent: @Composable () -> Unit = {
        LogoImage.show(
            url = "https://assets.example/images/logo_large.jpg",
            contentDescription = "Acme Logo",
        )
    }

    /**
     * The error is ignored, so every failure draws the same gray box sized to its parent.
     */
    private val errorColorHandler: @Composable BoxScope.(error: Throwable) -> Unit = { error ->
        Box(Modifier.matchParentSize().background(Color.LightGray))
    }

    private val namedLogoContent: @Composable () -> Unit = {
        LogoImage.show(
            url = null,
            contentDescription = "Acme Logo",
            failureContent = errorColorHandler
        )
    }

}
