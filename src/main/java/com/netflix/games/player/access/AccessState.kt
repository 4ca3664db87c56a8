package com.netflix.games.player.access

/**
 * Where a player's access check leads (missing from the first commit): access granted or lost, a
 * screen the player must go through first, or an error. The access fragments name it AccessStatus
 * when they read a result's status and AccessAction when they act on it.
 */
enum class AccessState {
    NOT_READY,
    PLAYER_ACCESS_OK,
    PLAYER_ACCESS_LOST,
    SHOW_LOGIN_SCREEN,
    SHOW_REGISTRATION_SCREEN,
    SHOW_COPY_LINK,
    SHOW_PROFILE_GATE,
    SHOW_DISCOVERY_HOME,
    SHOW_DISCOVERY_PROFILE_GATE,
    MODERATION_ENFORCEMENT,
    SHOW_ERROR,
    TRY_OFFLINE_ON_NETWORK_ERROR,
}

typealias AccessStatus = AccessState

typealias AccessAction = AccessState
