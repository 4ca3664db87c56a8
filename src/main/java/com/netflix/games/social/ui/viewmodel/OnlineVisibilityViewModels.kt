package com.netflix.games.social.ui.viewmodel

/** The online visibility screen's view model, as OnlineVisibilityActivity names it (it stands in `settings`). */
typealias OnlineVisibilityViewModel = com.netflix.games.social.ui.settings.OnlineVisibilityViewModel

/** Its factory, as OnlineVisibilityActivity names it (`settings/CompositeMetricsCollectorFactory`). */
typealias OnlineVisibilityViewModelFactory = com.netflix.games.social.ui.settings.CompositeMetricsCollectorFactory
