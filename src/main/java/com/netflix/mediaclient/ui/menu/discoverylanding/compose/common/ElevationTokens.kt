package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * <p>Elevation values to be used in defining levels of elevation.</p>
 **/
internal object ElevationTokens {

    /**
     * Level 2 elevation is 3 dp.
     */
    val Level2: Dp = 3.dp

}
