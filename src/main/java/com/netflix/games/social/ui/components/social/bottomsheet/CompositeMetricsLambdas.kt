/*
 * Holds shared composable lambdas with a BoxWithConstraintsScope receiver whose bodies are empty,
 * so a caller can pass a slot that draws nothing instead of creating a new lambda each time.
 */
package com.netflix.games.social.ui.components.social.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.games.social.ui.models.PlayerItem as SocialsListItem

/**
 * Empty content slots.
 */
object CompositeMetricsLambdas {
    val blankContent: @Composable BoxWithConstraintsScope.() -> Unit = {}

    val emptyContent: @Composable BoxWithConstraintsScope.() -> Unit = {}

    val noContent: @Composable BoxWithConstraintsScope.() -> Unit = {}

    private val emptyItemContent: @Composable BoxWithConstraintsScope.(SocialsListItem) -> Unit = {}
}
