/*
 * Draws a rounded upsell card: a cropped background image with a centred title, description and
 * full-width button. MembershipUpsell turns the MembershipUpsellType into a click callback that
 * sends UpsellSignIn or UpsellSignUp to the handler. It then passes that callback to
 * UpsellContent, which picks the three strings from the same type. MembershipUpsell always passes
 * a non-null callback, so every card it draws shows the button.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Tokens
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event.UpsellSignIn
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event.UpsellSignUp
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipUpsellType.GUEST_TO_SIGN_IN
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipUpsellType.REGISTERED_GUEST_TO_SIGN_IN
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipUpsellType.REGISTERED_GUEST_TO_SIGN_UP
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Tag for the button only; the whole card carries the separate tag "test_tag_upsell".
 */
const val TEST_TAG_UPSELL_SIGN_IN = "test_tag_upsell_sign_in"

/**
 * Upsell card whose copy and button action depend on [type].
 */
@Composable
fun MembershipUpsell(
    type: MembershipUpsellType,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // The lambda captures type, so the event sent on click matches the copy chosen inside
    // UpsellContent for the same value.
    UpsellContent(
        type = type,
        modifier = modifier,
        onSignIn = {
            when (type) {
                // Both sign-in types send the same event; they differ only in the copy
                // UpsellContent shows.
                GUEST_TO_SIGN_IN, REGISTERED_GUEST_TO_SIGN_IN -> handler.handleEvent(UpsellSignIn)
                REGISTERED_GUEST_TO_SIGN_UP -> handler.handleEvent(UpsellSignUp)
            }
        }
    )
}

/**
 * The button is only shown when [onSignIn] is given.
 */
@Composable
private fun UpsellContent(
    type: MembershipUpsellType,
    modifier: Modifier = Modifier,
    onSignIn: (() -> Unit)? = null,
) {
    // The caller's modifier is applied before the clip, so its size or padding sits outside the
    // rounded corners, and the clip also trims the background image.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .withTestTag("test_tag_upsell"),
    ) {
        // matchParentSize lets the image fill the Box without adding to its size, so the Column
        // decides the card's height; Crop fills that area and trims the overflow. A null
        // description leaves the image out of accessibility.
        Image(
            painter = painterResource(R.drawable.upsell_bg),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier
                .padding(all = 24.dp)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and description only separate plain guests from registered guests; for
            // example, REGISTERED_GUEST_TO_SIGN_UP gets the registered title and description.
            val title = when(type) {
                GUEST_TO_SIGN_IN -> stringResource(R.string.guest_mode_menu_upsell_title)
                REGISTERED_GUEST_TO_SIGN_IN, REGISTERED_GUEST_TO_SIGN_UP -> stringResource(R.string.registered_guest_mode_menu_upsell_title)
            }
            val description = when(type) {
                GUEST_TO_SIGN_IN -> stringResource(R.string.guest_mode_menu_upsell_description)
                REGISTERED_GUEST_TO_SIGN_IN, REGISTERED_GUEST_TO_SIGN_UP -> stringResource(R.string.registered_guest_mode_menu_upsell_description)
            }
            // The button label is the only string with a different value for each of the three
            // types. It is resolved even when the button is hidden.
            val signInCta = when(type) {
                GUEST_TO_SIGN_IN -> stringResource(R.string.guest_mode_menu_upsell_sign_in_cta)
                REGISTERED_GUEST_TO_SIGN_IN -> stringResource(R.string.registered_guest_mode_menu_upsell_sign_in_cta)
                REGISTERED_GUEST_TO_SIGN_UP -> stringResource(R.string.registered_guest_mode_menu_upsell_sign_up_cta)
            }

            HawkinsText(
                text = title,
                typography = Tokens.Typography.Title,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            HawkinsText(
                text = description,
                color = Tokens.Color.Secondary,
                typography = Tokens.Typography.Body,
                textAlign = TextAlign.Center
            )

            // The 24dp spacer sits inside the check, so a card without a button has no trailing
            // gap under the description.
            if(onSignIn != null) {
                Spacer(Modifier.height(24.dp))
                HawkinsButton(
                    type = HawkinsButtonType.Secondary,
                    label = signInCta,
                    onClick = onSignIn,
                    modifier = Modifier
                        .fillMaxWidth()
                        .withTestTag(TEST_TAG_UPSELL_SIGN_IN)
                )
            }
        }
    }
}
