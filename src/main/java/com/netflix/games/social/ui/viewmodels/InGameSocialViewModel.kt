package com.netflix.games.social.ui.viewmodels

/** The in-game social screen's view model (screens/InGameSocialScreen names it here). */
typealias InGameSocialViewModel = com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
