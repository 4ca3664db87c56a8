/*
 * Supplies all three MembershipUpsellType values to Compose previews, so a preview using this
 * provider draws one upsell card per type.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

private class MembershipUpsellTypeProvider : PreviewParameterProvider<MembershipUpsellType> {
    override val values: Sequence<MembershipUpsellType> = sequenceOf(
        MembershipUpsellType.GUEST_TO_SIGN_IN,
        MembershipUpsellType.REGISTERED_GUEST_TO_SIGN_IN,
        MembershipUpsellType.REGISTERED_GUEST_TO_SIGN_UP,
    )
}
