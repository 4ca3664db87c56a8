/*
 * Builds the profile gate's large top app bar, which shows the expanded profile gate while the bar
 * is open and the confirm-and-play action once the bar is mostly collapsed. One derived boolean,
 * driven by the scroll behaviour's collapsed fraction, toggles which of the two slots is visible,
 * and each slot fades in and out. The expanded content reports its measured height back into local
 * state. That state is passed to the bar as its height, so the bar resizes to fit whatever the
 * profile gate renders. Both slots share the same profile holder and event handler.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.CustomLargeTopAppBar
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarDefaults
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarScrollBehavior
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.TopAppBarSmallTokens
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.applyTonalElevation
import com.netflix.mediaclient.util.withTestTag
import kotlinx.coroutines.flow.StateFlow as ValueHolder

/**
 * Large top app bar of the profile gate.
 * Shows the expanded profile gate while the bar is expanded and the
 * confirm-and-play action once the bar is mostly collapsed.
 */
@Composable
internal fun ProfileGateToolbar(
    profileHolder: ValueHolder<out UserProfile>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier,
) {
    // Because this uses derivedStateOf, readers recompose only when the 0.8 threshold is crossed,
    // not on every scroll frame. For example, a fraction of 0.5 gives false and shows the expanded
    // gate, while 0.85 gives true and shows the play action.
    val isCollapsed by remember { derivedStateOf { scrollBehavior.state.collapsedFraction > 0.8 } }
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Starts at 60% of the screen height until the expanded content has been measured.
    var containerHeight by remember { mutableStateOf((configuration.screenHeightDp * 0.6).dp) }
    // Arguments are passed by position: the first lambda is the expanded slot and the last lambda
    // is the collapsed slot, with empty lambdas in between.
    CustomLargeTopAppBar(
        {
            // Fade-out is shortened to 150 ms while fade-in keeps its default, so during a switch
            // both slots can briefly be visible together.
            AnimatedVisibility(
                visible = !isCollapsed,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 150 }),
            ) {
                ProfileGateExpanded(
                    profileHolder,
                    eventHandler,
                    Modifier
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            with(density) {
                                // onGloballyPositioned sits before padding in the chain, so the
                                // measured size includes the 32 dp top and bottom padding. For
                                // example, 300 dp of content gives 364 dp, plus the small bar's
                                // container height. Writing this state recomposes the bar with the
                                // new height.
                                containerHeight =
                                    coordinates.size.height.toDp() + TopAppBarSmallTokens.ContainerHeight
                            }
                        }
                        .padding(horizontal = 16.dp, vertical = 32.dp)
                        .withTestTag("ProfileGateToolbar_expanded"),
                )
            }
        },
        {},
        modifier.background(color = Color.Transparent),
        {},
        {
            // This slot is the inverse of the expanded one and becomes visible only past the
            // collapse threshold.
            AnimatedVisibility(
                visible = isCollapsed,
                enter = fadeIn(),
                exit = fadeOut(animationSpec = keyframes { durationMillis = 150 }),
            ) {
                // The Box fills the whole slot so the action is laid out within the full collapsed
                // bar area.
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    ConfirmProfileAndPlay(
                        profileHolder,
                        eventHandler,
                        Modifier.withTestTag("ProfileGateToolbar_continue_to_play"),
                    )
                }
            }
        },
        colors = TopAppBarDefaults.largeTopAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = MaterialTheme.colorScheme.applyTonalElevation(
                Color(0xDD000000),
                TopAppBarSmallTokens.OnScrollContainerElevation,
            ),
            actionIconContentColor = Color.Transparent,
        ),
        scrollBehavior = scrollBehavior,
        heightPx = containerHeight.value,
    )
}
