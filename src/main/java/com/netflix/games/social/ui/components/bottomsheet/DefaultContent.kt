package com.netflix.games.social.ui.components.bottomsheet

import androidx.compose.runtime.Composable

/**
 * A bottom sheet's default content slot (missing from the first commit; named by the sheet actions'
 * content holders, ActionContents and PrimaryActionContent): empty, like the other content slots
 * (CompositeMetricsLambdas).
 */
@Composable
internal fun DefaultContent() {
}
