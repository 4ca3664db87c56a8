package com.netflix.games.social.ui.models

import com.netflix.hawkins.consumer.tokens.VisibilityTokens

/**
 * A wrapper that packages online visibility setting along with its token and tag.
 */
sealed interface OnlineVisibilitySettingWrapper {
    val token: VisibilityTokens.Token
    val tag: String

    // Fixed hash code and string form instead of the generated ones
    object OnlyYou : OnlineVisibilitySettingWrapper {
        override val token: VisibilityTokens.Token.OnlyYouToken = VisibilityTokens.Token.OnlyYouToken
        override val tag: String = "Test Tag OnlyYou"

        /**
         * Any OnlyYou equals any other, so this works with the singleton and with no other
         * instance.
         */
        override fun equals(other: Any?): Boolean = other is OnlyYou

        override fun hashCode(): Int = 1835390082

        override fun toString(): String = "diff"
    }

    /**
     * Only gamePlaying takes part in equals and hashCode; token and tag are declared in the body
     * and are left out.
     */
    data class OnlyFriends(val gamePlaying: String?) : OnlineVisibilitySettingWrapper {
        override val token: VisibilityTokens.Token.OnlyFriendsToken = VisibilityTokens.Token.OnlyFriendsToken
        override val tag: String = "Test Tag OnlyFriends"
    }

    // The settings under the names the social menu's profile card gives them: appearing offline to
    // all (only the player sees the status), or to friends.
    typealias Offline = OnlyYou
    typealias Friends = OnlyFriends
}
