package com.netflix.games.social

import com.netflix.games.internal.Clock
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

/**
 * The user agent and the clock as the social classes read them.
 */
internal fun UserAgent.getCurrentPlayerId(): String? = currentPlayerId

internal fun UserAgent.getCurrentProfileGuid(): String? = currentProfileGuid

internal fun UserAgent.getCurrentProfile(): UserProfile? = currentProfile

internal fun UserAgent.isUserLoggedIn(): Boolean = isUserLoggedIn

internal fun Clock.now(): Long = currentTimeMillis()
