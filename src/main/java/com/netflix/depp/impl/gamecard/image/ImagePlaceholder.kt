package com.netflix.depp.impl.gamecard.image

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.ui.common.compose.shimmerBrush

/** What a game card shows while its image loads (in no file; written where the card names it): the shimmer. */
fun imagePlaceholder(): @Composable BoxScope.() -> Unit = {
    Box(Modifier.matchParentSize().shimmerBrush())
}
