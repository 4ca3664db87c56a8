/*
 * Builds an expanded profile-confirmation screen as one vertically scrolling column: the app icon,
 * a centered title, the current profile shown by ConfirmProfile, and a tappable "not you / switch
 * profile" row. The profile flow and event handler are passed straight through to ConfirmProfile.
 * The only event this function sends itself is OpenProfileSelector, when the row is tapped. The
 * caller's contentPadding turns into top and bottom spacers inside the scroll, so that space
 * scrolls with the content. Every element gets a test tag that starts with "ProfileGateExpanded".
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.typography.resolveTextStyle
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.appIconResId
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.StateFlow as o0_2

/**
 * userProfile (an o0_2 of a nullable UserProfile) is never read here; ConfirmProfile receives it
 * as is. modifier applies only to the outer Box.
 */
@Composable
fun ProfileGateExpanded(
    userProfile: o0_2<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues()
) {
    // LocalContext.current can only be read during composition, not inside remember's
    // non-composable lambda, so it is captured first.
    val localContext = LocalContext.current
    // Resolved once; the app icon is shown through a plain ImageView
    val appIcon = remember { appIconResId(localContext) }

    Box(modifier = modifier) {
        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .verticalScroll(rememberScrollState())
                    .withTestTag("ProfileGateExpanded")
        ) {
            // Only the vertical sides of contentPadding are used; start and end padding are
            // ignored.
            Spacer(modifier = Modifier.height(contentPadding.calculateTopPadding()))
            Column(modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally)) {
                // factory builds the ImageView once and update sets the resource again on
                // recomposition. Because appIcon is remembered without keys, both calls set the
                // same id.
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply { setImageResource(appIcon) }
                    },
                    modifier =
                        Modifier.padding(horizontal = 8.dp)
                            .size(64.dp)
                            .aspectRatio(1.0f)
                            .align(Alignment.CenterHorizontally)
                            .withTestTag("ProfileGateExpanded_app_icon"),
                    update = { view -> view.setImageResource(appIcon) }
                )
                Spacer(modifier = Modifier.height(8.dp))
                HawkinsText(
                    stringResource(R.string.g2g_discovery_confirm_profile_title),
                    resolveTextStyle(HawkinsTokens.TypeToken.Title),
                    Modifier.padding(horizontal = 8.dp)
                        .align(Alignment.CenterHorizontally)
                        .withTestTag("ProfileGateExpanded_confirmation_title"),
                    HawkinsTokens.ColorToken.Heading,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // wrapContentWidth lets ConfirmProfile keep its own width so the Box can center it in
            // the full-width column.
            Box(modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally)) {
                ConfirmProfile(
                    userProfile,
                    eventHandler,
                    Modifier.withTestTag("ProfileGateExpanded_confirm_profile")
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // clickable comes after padding, so the 8dp side padding is outside the tap area; both
            // texts inside it share one click target.
            Row(
                modifier =
                    Modifier.align(Alignment.CenterHorizontally)
                        .padding(horizontal = 8.dp)
                        .clickable {
                            eventHandler.handleEvent(
                                DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector
                            )
                        }
                        .withTestTag("ProfileGateExpanded_switch_profile")
            ) {
                // The muted lead-in and the Action-coloured second text set the prompt apart from
                // the tappable wording.
                HawkinsText(
                    stringResource(R.string.g2g_discovery_not_you),
                    resolveTextStyle(HawkinsTokens.TypeToken.Body),
                    Modifier.wrapContentWidth(),
                    HawkinsTokens.ColorToken.Muted
                )
                Spacer(modifier = Modifier.height(4.dp))
                HawkinsText(
                    stringResource(R.string.g2g_discovery_switch_profile),
                    resolveTextStyle(HawkinsTokens.TypeToken.Body),
                    Modifier.wrapContentWidth(),
                    HawkinsTokens.ColorToken.Action
                )
            }
            // Placed last inside the scroll, so a bottom inset of, say, 24dp adds 24dp of
            // scrollable space below the row and it can be scrolled clear of the inset.
            Spacer(modifier = Modifier.height(contentPadding.calculateBottomPadding()))
        }
    }
}
