/*
 * Chooses between two landscape layouts for the discovery profile gate, based on the collected
 * view state. When loading failed with no data, it stacks the profile gate under a full-height
 * error panel in a Box. Otherwise it splits the width into a profile gate half and a discovery
 * page half. The error panel's measured width is kept in remembered state and reused as the
 * profile gate's bottom padding in both layouts.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import android.content.res.Resources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.tokens.CompositeMetrics
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.DiscoveryDeppPage
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ErrorLandscapeWithGradient
import com.netflix.mediaclient.util.putMetric
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun DiscoveryProfileGateLandscape(
    viewState: StateFlow<DiscoveryViewState>,
    userProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // Collection follows the lifecycle, and both branches read the same state.value snapshot, so
    // they agree on the data shown in one composition.
    val state = viewState.collectAsStateWithLifecycle()
    // Measured size of the error notice, used as bottom padding for the profile gate
    var profileGateWidth by remember { mutableStateOf(0) }

    // Both conditions must hold for the error layout. An ERROR state that still carries data falls
    // through to the normal two-column layout.
    if (state.value.pageLoadingState == LoadingState.ERROR && state.value.data == null) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 36.dp),
            contentAlignment = Alignment.Center
        ) {
            // The gate is placed first in the Box, so the error panel declared after it draws on
            // top. Its bottom padding turns the measured pixel width into dp with the system
            // density. For example, 720 px at density 2.0 gives 360 dp. On the first frame this is
            // 0 dp, until layout reports a size.
            ProfileGateExpanded(
                userProfile = userProfile,
                handler = handler,
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .putMetric("DiscoveryProfileGate_landscape_profile_gate"),
                PaddingValues(bottom = (profileGateWidth / Resources.getSystem().displayMetrics.density).dp)
            )

            // After layout, onGloballyPositioned writes the width into state, which triggers a
            // recomposition with the new padding. The panel fills the Box height, is pinned to the
            // bottom centre, and is given the safe-drawing insets as its paddings.
            ErrorLandscapeWithGradient(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .onGloballyPositioned { coordinates -> profileGateWidth = coordinates.size.width }
                        .align(Alignment.BottomCenter)
                        .putMetric("DiscoveryProfileGate_landscape_error"),
                paddings = WindowInsets.safeDrawing.asPaddingValues()
            )
        }
    } else {
        // Both children use weight(1F), so on a landscape screen each gets half of the row width.
        Row(
            modifier = modifier.fillMaxWidth().putMetric("DiscoveryProfileGate_landscape"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().weight(1F),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Here the padding reuses the last width stored by the error branch. Nothing in
                // this branch measures, so the value stays 0 unless the error layout has been laid
                // out before.
                ProfileGateExpanded(
                    userProfile = userProfile,
                    handler = handler,
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp)
                            .putMetric("DiscoveryProfileGate_landscape_profile_gate"),
                    PaddingValues(bottom = (profileGateWidth / Resources.getSystem().displayMetrics.density).dp)
                )
            }

            Column(
                modifier = Modifier.fillMaxHeight().weight(1F),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Both gradient stops resolve to the same error background token, so the gradient
                // has no visible colour change.
                DiscoveryDeppPage(
                    viewState = state.value,
                    handler = handler,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .putMetric("DiscoveryProfileGate_landscape_depp"),
                    gradientColors = listOf(
                        resolveColor(ColorTokens.Background.error),
                        resolveColor(ColorTokens.Background.error)
                    )
                )
            }
        }
    }
}
