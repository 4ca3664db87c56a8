package com.netflix.mediaclient.ui.menu.menu2

import android.app.Activity
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.c.ImageFetcher
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsDataSource
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.SocialConfig
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentProvider
import com.netflix.mediaclient.service.AgentRegistry
import com.netflix.mediaclient.service.ProfileSyncTask
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint as OfflineHintAnimated
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.util.withTestTag as testTagged

/*
 * What the social menu (SocialMenuFragment, SocialMenuScreen, ProfileCard) calls and no file held
 * in the form it calls it (missing from the first commit): each hands on to what stands.
 */

/**
 * The social menu's hidden strings (its log tag, the agent it looks up) go through this call, whose
 * decoder is in no file: it decodes nothing and hands the hidden text on as it stands.
 */
internal fun fP(s: String): String = s

/** The registry's agents by name, as the social menu looks one up. */
internal val AgentRegistry.agents: AgentsByName get() = AgentsByName(this)

internal class AgentsByName(private val provider: AgentProvider) {
    operator fun get(name: String): Agent? = provider.getAgentByName(name)
}

/** The image repository's factory as the social menu asks it (its repository is the image fetcher). */
internal val ImageFetcher.Companion.Factory: ImageRepositoryFactory get() = ImageRepositoryFactory

internal object ImageRepositoryFactory {
    fun create(activity: Activity): ImageFetcher = ImageFetcher.forActivity(activity)
}

/** The game features agent's achievements data source, which the social menu's repository reads. */
internal val ProfileSyncTask.achievementsService: AchievementsDataSource get() = createAchievementsDataSource()

/** The game an only-friends setting shows the player playing. */
internal val OnlineVisibilitySettingWrapper.OnlyFriends.gameName: String? get() = gamePlaying

internal fun withTestTag(modifier: Modifier, tag: String): Modifier = modifier.testTagged(tag)

@Composable
internal fun ProfileCard(
    visibilitySetting: OnlineVisibilitySettingWrapper?,
    profile: UserProfile?,
    modifier: Modifier = Modifier,
) = ProfileCard(profile, onlineVisibility = visibilitySetting, modifier = modifier)

@Composable
internal fun MenuItemFriends(modifier: Modifier = Modifier, availableFriends: Int, totalFriends: Int) =
    MenuItemFriends(friendsOnlineCount = availableFriends, friendRequestCount = totalFriends, modifier = modifier)

@Composable
internal fun MenuItemAchievements(modifier: Modifier = Modifier, achievementCount: AchievementCount) =
    MenuItemAchievements(unlockedAchievements = achievementCount, modifier = modifier)

/** The offline hint at the bottom of the menu: narrow on a compact screen. */
@Composable
internal fun BoxScope.AnimatedOfflineHint(visible: Boolean, hint: String, isCompact: Boolean) =
    OfflineHintAnimated(visible, message = hint, isNarrow = isCompact)

@Composable
internal fun BackToGameButton(modifier: Modifier = Modifier, uiEventHandler: UiEventHandler) =
    com.netflix.mediaclient.ui.common.compose.BackToGameButton(handler = uiEventHandler, modifier = modifier)

/**
 * The profile settings sheet of the social menu: the account buttons and profile switch hidden for
 * a guest, online visibility and blocked players as the social flags have them (as the landing's
 * bottom menu does).
 */
@Composable
internal fun ProfileSettingsSheet(
    selectedProfile: UserProfile?,
    aboutGame: MenuAboutGame?,
    uiEventHandler: UiEventHandler,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    isGuestUser: Boolean,
) {
    val flags = SocialConfig.featureFlags()
    ProfileSettingsSheet(
        profile = selectedProfile,
        game = aboutGame,
        uiEventHandler = uiEventHandler,
        dismiss = onDismissRequest,
        showOnlineVisibility = flags.settings.enabled,
        showBlockedPlayers = flags.blocking.enabled,
        hideAccountButtons = isGuestUser,
        hideProfileSwitch = isGuestUser,
        modifier = modifier,
    )
}
