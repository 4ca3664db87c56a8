package com.netflix.games.social.ui.components.social.bottomsheet

import androidx.compose.runtime.Composable

/**
 * The social bottom sheet's placeholder content (missing from the first commit; named by
 * CompositeMetricsPlaceholder): empty, like the other content slots (CompositeMetricsLambdas).
 */
@Composable
fun SheetContent() {
}
