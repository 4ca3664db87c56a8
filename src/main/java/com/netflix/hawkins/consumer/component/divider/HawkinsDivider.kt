package com.netflix.hawkins.consumer.component.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The divider under the name the game details page's rows give it. */
@Composable
fun HawkinsDivider(modifier: Modifier = Modifier) {
    Divider(modifier)
}
