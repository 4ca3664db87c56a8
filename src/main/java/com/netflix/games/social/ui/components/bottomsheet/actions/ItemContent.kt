package com.netflix.games.social.ui.components.bottomsheet.actions

import androidx.compose.runtime.Composable

/**
 * A sheet action item's content slot (missing from the first commit; named by ActionContents, which
 * ignores the item it is given): empty, like the other content slots (CompositeMetricsLambdas).
 */
@Composable
internal fun ItemContent() {
}
