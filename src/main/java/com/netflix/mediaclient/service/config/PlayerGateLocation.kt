/*
 * Lists the places where a parental gate can appear, pairs each with the ParentalGateLocation
 * value used for it, and converts the GraphQL enum values into these entries.
 */
package com.netflix.mediaclient.service.config

import com.netflix.cl.model.game.mobile.ParentalGateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSet
import kotlin.jvm.JvmStatic

enum class PlayerGateLocation(
    val parentalGateLocation: ParentalGateLocation
) {
    PRIVACY_POLICY(ParentalGateLocation.privacyPolicy),
    SDK_HELP_PAGE(ParentalGateLocation.helpPage),
    LEARN_MORE_PAGE(ParentalGateLocation.learnMore),
    IN_GAME_MENU(ParentalGateLocation.menu),
    SIGN_UP(ParentalGateLocation.signUp),
    SIGN_IN(ParentalGateLocation.signIn),
    RESET_PASSWORD(ParentalGateLocation.resetPassword),
    APP_OPEN(ParentalGateLocation.appOpen),
    /**
     * API_INITIATED has no case in fromGraphQl, so it is never produced from GraphQL input.
     */
    API_INITIATED(ParentalGateLocation.apiInitiated);

    companion object {

        @JvmStatic
        fun fromGraphQl(preferredLanguageSet: PreferredLanguageSet): PlayerGateLocation? {
            return when (preferredLanguageSet) {
                PreferredLanguageSet.PRIVACY_POLICY -> PRIVACY_POLICY
                PreferredLanguageSet.SDK_HELP_PAGE -> SDK_HELP_PAGE
                PreferredLanguageSet.LEARN_MORE_PAGE -> LEARN_MORE_PAGE
                PreferredLanguageSet.IN_GAME_MENU -> IN_GAME_MENU
                PreferredLanguageSet.SIGN_UP -> SIGN_UP
                PreferredLanguageSet.SIGN_IN -> SIGN_IN
                PreferredLanguageSet.RESET_PASSWORD -> RESET_PASSWORD
                PreferredLanguageSet.APP_OPEN -> APP_OPEN
                // UNKNOWN__ is the value the client gets for enum values it does not know; it maps
                // to null, so callers must handle an unmapped location.
                PreferredLanguageSet.UNKNOWN__ -> null
            }
        }
    }
}
