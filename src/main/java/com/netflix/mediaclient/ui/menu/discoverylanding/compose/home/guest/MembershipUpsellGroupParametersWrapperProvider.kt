/*
 * Supplies fixed MembershipUpsellGroupParameters sets for Compose previews of the upsell panel.
 * There are four cases: guests with canSignUp on and off, a registered guest with canSignUp and
 * the register flag on, and a member with both flags off. Together they cover the different
 * branches MembershipUpsellGroup takes on type and canSignUp.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.netflix.mediaclient.service.user.UserType

private class MembershipUpsellGroupParametersWrapperProvider : PreviewParameterProvider<MembershipUpsellGroupParameters> {
    override val values: Sequence<MembershipUpsellGroupParameters> = sequenceOf(
        MembershipUpsellGroupParameters(
            type = UserType.GUEST,
            canSignUp = true,
            showRegisterUpsell = false,
        ),
        MembershipUpsellGroupParameters(
            type = UserType.GUEST,
            canSignUp = false,
            showRegisterUpsell = false,
        ),
        MembershipUpsellGroupParameters(
            type = UserType.REGISTERED_GUEST,
            canSignUp = true,
            showRegisterUpsell = true,
        ),
        MembershipUpsellGroupParameters(
            type = UserType.MEMBER,
            canSignUp = false,
            showRegisterUpsell = false,
        ),
    )
}
