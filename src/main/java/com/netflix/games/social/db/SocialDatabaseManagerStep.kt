package com.netflix.games.social.db

/**
 * Suspending step of the social db that yields no result.
 */
internal val emptyStep: suspend () -> Any? = { null }
