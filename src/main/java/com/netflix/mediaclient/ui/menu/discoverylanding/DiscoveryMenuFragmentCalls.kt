package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider

// What DiscoveryMenuFragment calls under names no file held (written from it): the achievements
// repository under the provider's name, and the continue-to-play button's client log (its tap the
// view's command selected, its impression the view presented once).

internal fun AchievementsRepoProvider.provideRepo(): AchievementsRepo = createRepo()

internal fun DiscoveryClImpl.trackCommand(view: AppView, command: CommandValue) = logSelected(view, command)

internal fun DiscoveryClImpl.trackImpression(view: AppView) = logPresentedOnce(view)

// The landing's entity and paging events' data under the fragment's names: the game tapped or shown, the
// section or page to page on.
internal val DiscoveryMenuFragmentEventHandler.Event.EntityClicked.game get() = entity
internal val DiscoveryMenuFragmentEventHandler.Event.EntityImpression.game get() = entity
internal val DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection.data get() = section
internal val DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection.data get() = page
