package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.common.StatusCountBadge

/**
 * Displays the given count; nothing is shown unless it is positive.
 */
@Composable
fun MenuStatusCounts(count: Int, modifier: Modifier = Modifier) {
    // Zero and negative counts emit nothing, so the modifier then goes unused.
    if (count > 0) StatusCountBadge(count, modifier)
}
