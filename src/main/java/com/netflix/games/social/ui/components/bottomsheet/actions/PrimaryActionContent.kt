/*
 * Provides one composable lambda, scoped to BoxWithConstraintsScope and taking no arguments, that
 * draws DefaultContent.
 */
package com.netflix.games.social.ui.components.bottomsheet.actions

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.games.social.ui.components.bottomsheet.DefaultContent

internal object PrimaryActionContent {
    val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        DefaultContent()
    }
}
