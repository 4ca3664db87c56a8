/*
 * Draws a centred, rounded pill with the current profile's avatar and a confirm-profile-and-play
 * label. Tapping the pill sends an OpenContinueToPlay(false) event to the
 * DiscoveryMenuFragmentEventHandler. The profile comes from a StateFlow and is collected as state,
 * so the avatar updates as new profiles arrive. Image load failures are drawn by the shared error
 * lambda from ComposableSingletonsConfirmProfileAndPlay.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.hawkins.consumer.component.text.HawkinsText as Text
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.coroutines.flow.StateFlow

@Suppress("LongMethod")
@Composable
fun ConfirmProfileAndPlay(
    profile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier
) {
    // The flow is collected with lifecycle awareness, so by default it is collected only while the
    // owner is at least started. Reading .value inside RemoteImage recomposes this UI when the
    // profile changes.
    val profileState = profile.collectAsStateWithLifecycle()
    // The outer box fills the space it is given, inset by 16 dp, so that the Row can centre itself
    // inside it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        // Modifier order matters here. Clip and background come before clickable, so the fill and
        // the ripple follow the 4 dp rounded shape. The inner padding comes after clickable, so
        // the whole pill is tappable, and 40 − 2 × 8 leaves a 24 dp content height that matches
        // the avatar.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .height(40.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(resolveColor(HawkinsTokens.Color.Background))
                .align(Alignment.Center)
                .clickable(
                    onClick = {
                        DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(false)
                            .also {
                                // The newly built event is forwarded to the handler as soon as it
                                // is created, and nothing else is done on click.
                                handler.handleEvent(it)
                            }
                    }
                )
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .withTestTag("ConfirmProfileAndPlay")
        ) {
            // The model is null whenever the collected profile is null. size then aspectRatio(1f)
            // keep the avatar a 24 dp square, and Crop fills that square without stretching.
            RemoteImage(
                model = profileState.value?.avatarUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(4.dp))
                    .withTestTag("ConfirmProfileAndPlay_profile_image"),
                error = ComposableSingletonsConfirmProfileAndPlay.confirmProfileAndPlayLambda,
                contentScale = ContentScale.Crop
            )
            // The label text comes from the SDK's string resources. Its 8 dp horizontal padding
            // separates it from the avatar and from the pill's right edge.
            Text(
                text = stringResource(R.string.g2g_discovery_confirm_profile_and_play),
                color = resolveColor(HawkinsTokens.Color.Text),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .align(Alignment.CenterVertically)
                    .withTestTag("ConfirmProfileAndPlay_text"),
                style = HawkinsTokens.Typography.Label,
                textAlign = TextAlign.Center
            )
        }
    }
}
