package com.netflix.hawkins.consumer.tokens

/**
 * The tokens of the two online-visibility settings (missing from the first commit, written from
 * OnlineVisibilitySettingWrapper, which names one token a setting).
 */
object VisibilityTokens {
    sealed class Token {
        object OnlyYouToken : Token()

        object OnlyFriendsToken : Token()
    }
}
