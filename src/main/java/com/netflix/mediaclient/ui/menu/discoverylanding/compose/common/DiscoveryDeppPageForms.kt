package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState

/** The discovery page in the form the landscape profile gate calls it: its view state and background colours named so. */
@Composable
internal fun DiscoveryDeppPage(
    viewState: DiscoveryViewState,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    gradientColors: List<Color>,
) = DiscoveryDeppPage(viewState, handler, modifier, bgColors = gradientColors)
