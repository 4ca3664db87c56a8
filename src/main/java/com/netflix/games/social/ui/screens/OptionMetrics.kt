package com.netflix.games.social.ui.screens

/** The online visibility screen's option (title, description, icon) is SelectionCardData. */
typealias OptionMetrics = SelectionCardData
