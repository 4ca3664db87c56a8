package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest

/**
 * Selects the upsell copy and the action of its button.
 *  - GUEST_TO_SIGN_IN = guest copy, sends the user to sign in.
 *  - REGISTERED_GUEST_TO_SIGN_IN = registered guest copy, sends the user to sign in.
 *  - REGISTERED_GUEST_TO_SIGN_UP = registered guest copy, sends the user to sign up.
 */
enum class MembershipUpsellType {
    GUEST_TO_SIGN_IN,
    REGISTERED_GUEST_TO_SIGN_IN,
    /**
     * Each new value needs a branch in every when over this type in MembershipUpsell.
     */
    REGISTERED_GUEST_TO_SIGN_UP,
}
