package com.netflix.games.social.ui.findfriends

/**
 * What the find friends screen asks its activity to do (missing from the first commit; written from
 * FindFriendsActivity).
 */
enum class FindFriendsEvent {
    CloseAll,
    Back,
    Idle,
    Refresh,
}
