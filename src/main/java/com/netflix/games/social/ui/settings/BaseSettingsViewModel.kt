package com.netflix.games.social.ui.settings

/** The settings screens' base view model is BaseMetricsViewModel (ui.d), named so by OnlineVisibilityViewModel. */
typealias BaseSettingsViewModel = com.netflix.games.social.ui.d.BaseMetricsViewModel
