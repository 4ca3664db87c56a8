package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

import com.netflix.mediaclient.service.user.UserType

/**
 * One preview case of the membership upsell group (missing from the first commit; named by its
 * parameter provider): the arguments MembershipUpsellGroup takes besides its handler.
 */
internal data class MembershipUpsellGroupParameters(
    val type: UserType?,
    val canSignUp: Boolean,
    val showRegisterUpsell: Boolean,
)
