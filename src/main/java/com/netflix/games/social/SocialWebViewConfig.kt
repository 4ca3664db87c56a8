package com.netflix.games.social

/**
 * Whether the social screens are the web view's (missing from the first commit; the game menu asks
 * it before opening friends, blocked players or online visibility): `SocialUtil`'s choice, from the
 * game features agent's social config.
 */
object SocialWebViewConfig {
    fun isEnabled(): Boolean = SocialUtil.useWebViewSocial
}
