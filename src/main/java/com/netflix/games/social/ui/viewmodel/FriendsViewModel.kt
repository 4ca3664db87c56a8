package com.netflix.games.social.ui.viewmodel

/** The friends screen's view model (friends/FriendsScreen names it so): the friends list's. */
internal typealias FriendsViewModel = FriendsMetricsCollector
