/*
 * Shows a short register prompt: centered body text, a 4dp gap, then a full-width tertiary button.
 * The button does not act on its own. Its click goes through registerClick, which sends the
 * UpsellRegister event to the given DiscoveryMenuFragmentEventHandler, so the handler decides what
 * registering means.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * UI tests find the register button through this tag, so changing the value breaks any test that
 * looks it up.
 */
internal const val TEST_TAG_UPSELL_REGISTER = "test_tag_upsell_register"

@Composable
fun MembershipRegisterUpsell(
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to this outer column. The text and button build fresh
    // modifiers so they fill whatever width the caller allows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        HawkinsText(
            text = stringResource(R.string.guest_mode_menu_upsell_register_description),
            modifier = Modifier
                .fillMaxWidth(),
            typography = Token.Typography.Body,
            color = Token.Color.Text,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(4f.dp))
        HawkinsButton(
            label = stringResource(R.string.guest_mode_menu_upsell_register_cta),
            onClick = { registerClick(handler) },
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag(TEST_TAG_UPSELL_REGISTER),
            type = HawkinsButtonType.Tertiary,
        )
    }
}

private fun registerClick(handler: DiscoveryMenuFragmentEventHandler) {
    // The event is all that is sent. No user or screen state goes with it, so the handler must
    // already hold whatever it needs to act.
    handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.UpsellRegister)
}
