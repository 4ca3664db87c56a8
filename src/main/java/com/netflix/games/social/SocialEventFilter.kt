package com.netflix.games.social

/**
 * Which social changes are passed on to the game, by feature flag.
 */
internal interface SocialEventFilter {
    fun blockEventsEnabled(): Boolean

    fun friendEventsEnabled(): Boolean
}
