package com.netflix.games.social.ui.models

/**
 * How a player's presence shows on the social screens.
 */
enum class PresenceState {
    Available,
    Away,
    NA,
}
