/*
 * Shows the selected profile as a tappable confirmation card. The profile flow is collected into
 * state, and a spoken label is built from it. The card lays out the avatar beside a column holding
 * the name and the handle. Both the tap and the card's first showing go to the same event handler:
 * the tap as the continue-to-play event, the showing as its impression event.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.hawkins.consumer.component.icon.HawkinsIconImage
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The plain form of the compiler-lowered ConfirmProfile.kt (out: it calls Compose's node API under shrunk names),
 * under the name and parameters the profile gate calls: a card with the profile's avatar, name and handle, spoken
 * as "select profile" with the name (and the handle when there is one); a tap continues to play with this profile,
 * and it reports its impression once as it enters composition.
 */
@Composable
fun ConfirmProfile(
    profile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // Reread whenever the flow emits, while the lifecycle is at least started; it is null until a
    // profile is known, and each part below then skips or empties what needs it.
    val userProfile by profile.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Built once, with no keys, from the profile at first composition, so a profile that arrives
    // later keeps this first text.
    val description = remember {
        userProfile?.fullHandle?.let {
            // A handle picks the two-argument formatter (name, then handle); with no handle, the
            // name-only formatter is used.
            context.getString(R.string.accessibility_select_profile_with_handle_formatter, userProfile?.profileName, it)
        } ?: context.getString(R.string.accessibility_select_profile_formatter, userProfile?.profileName)
    }
    // The tap asks the handler to continue to play with this profile; the container is
    // transparent, so only the content shows.
    Card(
        onClick = { handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true)) },
        modifier = modifier.semantics { contentDescription = description },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        // Keyed on Unit, so it runs once each time the card enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
        }
        Row(Modifier.padding(8.dp).withTestTag("ConfirmProfile"), horizontalArrangement = Arrangement.Start) {
            // The avatar is a 100 dp square, cropped, with rounded corners, and shows the shared
            // error content when loading fails; it adds no description of its own because the card
            // already has one.
            RemoteImage(
                model = userProfile?.avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(100.dp).aspectRatio(1f).clip(RoundedCornerShape(4.dp))
                    .withTestTag("ConfirmProfile_profile_image"),
                error = ComposableSingletonsConfirmProfile.confirmProfileLambda,
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.size(8.dp))
            // Centred against the avatar's height.
            Column(Modifier.align(Alignment.CenterVertically).padding(horizontal = 8.dp)) {
                // Shown only when the profile has a name: up to two lines at 30 sp.
                userProfile?.profileName?.let {
                    HawkinsText(
                        it,
                        Modifier.withTestTag("ConfirmProfile_profile_name"),
                        HawkinsTokens.Colors.ProfileName,
                        style = HawkinsTokens.TextStyles.ProfileName,
                        fontSize = 30.sp,
                        maxLines = 2,
                    )
                }
                // Kept even when the name or the handle is absent, so the column then has a 2 dp
                // gap at its edge.
                Spacer(Modifier.size(2.dp))
                // Shown only for a profile with a handle, on one line after a small icon.
                userProfile?.fullHandle?.let {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The empty description marks the icon as decoration beside the handle
                        // text.
                        HawkinsIconImage(HawkinsIcon.Handle, "", size = HawkinsIconSize.Small, color = HawkinsTokens.Colors.Handle)
                        Spacer(Modifier.size(4.dp))
                        HawkinsText(
                            it,
                            Modifier.withTestTag("ConfirmProfile_handle_name"),
                            HawkinsTokens.Colors.Handle,
                            style = HawkinsTokens.TextStyles.Handle,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
