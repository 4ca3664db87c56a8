/*
 * Wraps SheetContent in a BoxWithConstraintsScope lambda, so it fits the same slot type as the
 * blank lambdas in CompositeMetricsLambdas.
 */
package com.netflix.games.social.ui.components.social.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

/**
 * Content slot that shows [SheetContent].
 */
object CompositeMetricsPlaceholder {
    val content: @Composable BoxWithConstraintsScope.() -> Unit = { SheetContent() }
}
