package com.netflix.games.social

/**
 * Whether the friends feature is on (missing from the first commit; the discovery menu asks it before
 * fetching the friends and requests it badges): social on, with the config's friends flag.
 */
object SocialFeature {
    fun isFriendsEnabled(): Boolean = SocialUtil.isEnabled && SocialUtil.socialFeatureFlags.friends.enabled
}
