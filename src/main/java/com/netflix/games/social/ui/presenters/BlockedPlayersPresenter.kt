package com.netflix.games.social.ui.presenters

/** The blocked players screen's presenter: the blocked players screen's view model. */
typealias BlockedPlayersPresenter = com.netflix.games.social.ui.viewmodel.BlockedPlayersCollector
