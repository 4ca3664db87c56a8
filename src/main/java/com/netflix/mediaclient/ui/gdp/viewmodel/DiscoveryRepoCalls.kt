package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo

/** The page's game, as GdpViewModel asks the repository for it (the repository's `getGame`). */
internal suspend fun DiscoveryRepo.getGameDetails(gameId: Int) = getGame(gameId)
