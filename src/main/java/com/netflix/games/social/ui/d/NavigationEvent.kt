package com.netflix.games.social.ui.d

/**
 * Where a settings screen's view model sends its activity (BaseMetricsViewModel's navigationEvents; missing
 * from the first commit, written from that class): back to the game, back one step, retry once online.
 */
sealed interface NavigationEvent {
    object BackToGame : NavigationEvent

    object NavigationBack : NavigationEvent

    object RetryConnectivity : NavigationEvent
}
