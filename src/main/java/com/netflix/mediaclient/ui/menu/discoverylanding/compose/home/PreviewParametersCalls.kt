package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState

/*
 * The home previews' parameters in the forms they name (missing from the first commit): their
 * default social flags (every feature on; the previews list the all-off SocialFeatureFlags() as a
 * case of its own), a view state by its loading state and an achievement count by its parts.
 */

internal fun SocialFeatureFlags.Companion.createDefault(): SocialFeatureFlags = SocialFeatureFlags.allEnabled()

internal fun SocialFeatureFlags.Companion.defaultFlags(): SocialFeatureFlags = SocialFeatureFlags.allEnabled()

internal fun DiscoveryViewState(data: ServerElementPageData.PageData?, loadingState: LoadingState) =
    DiscoveryViewState(data = data, pageLoadingState = loadingState)

internal fun AchievementCount(achievementEarned: Int, achievementTotal: Int) =
    AchievementCount(unlocked = achievementEarned, total = achievementTotal)
