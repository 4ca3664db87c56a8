/*
 * Builds the guest upsell panel inside a vertically scrolling, centered column. The main
 * MembershipUpsell card always appears, and its variant is picked from the user type and
 * canSignUp. A second block, MembershipRegisterUpsell, is added only for guests when
 * showRegisterUpsell is set. Both blocks share the same handler, so every click in the panel
 * reaches one event sink. Each block's width is capped at 500dp.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.withTestTag

/**
 * UI tests use this tag on the scrolling column to find the whole panel.
 */
internal const val TEST_TAG_UPSELL = "test_tag_upsell"

@Composable
fun MembershipUpsellGroup(
    handler: DiscoveryMenuFragmentEventHandler,
    showRegisterUpsell: Boolean,
    canSignUp: Boolean,
    type: UserType?,
    modifier: Modifier = Modifier,
) {
    // Guest status is checked first, so a guest always gets GUEST_TO_SIGN_IN even when canSignUp
    // is true. Any other type then splits on canSignUp. For example, REGISTERED_GUEST with
    // canSignUp true gets REGISTERED_GUEST_TO_SIGN_UP, and with false it gets
    // REGISTERED_GUEST_TO_SIGN_IN.
    val upsellType = when {
        UserType.isGuest(type) -> MembershipUpsellType.GUEST_TO_SIGN_IN
        canSignUp -> MembershipUpsellType.REGISTERED_GUEST_TO_SIGN_UP
        else -> MembershipUpsellType.REGISTERED_GUEST_TO_SIGN_IN
    }
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .withTestTag(TEST_TAG_UPSELL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16f.dp))
        MembershipUpsell(
            type = upsellType,
            handler = handler,
            modifier = Modifier
                .widthIn(max = 500.dp)
                .fillMaxWidth(),
        )
        // Both conditions must hold. Setting showRegisterUpsell alone does nothing for a type that
        // UserType.isGuest rejects.
        if (UserType.isGuest(type) && showRegisterUpsell) {
            // This weighted spacer sits before the fixed 16dp gap, between the main upsell and the
            // register block.
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.height(16f.dp))
            MembershipRegisterUpsell(
                handler = handler,
                modifier = Modifier
                    .widthIn(max = 500.dp)
                    .fillMaxWidth(),
            )
        }
        Spacer(modifier = Modifier.height(16f.dp))
    }
}
