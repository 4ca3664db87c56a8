package com.netflix.games.social.ui.models

/** A player as the handle search and the suggestions name them (missing from the first commit): their id and full handle, over the player. */
data class UserSummary(val player: SocialPlayer) {
    val id: String get() = player.playerId

    val fullHandle: String? get() = player.handle
}
