package com.netflix.games.social.ui.viewmodel

/**
 * What a social list screen asks its activity to do (missing from the first commit; written from
 * FriendsListActivity and OnlineVisibilityActivity).
 */
enum class SocialScreenEvent {
    FinishAll,
    Back,
    Navigate,
    Refresh,
}
