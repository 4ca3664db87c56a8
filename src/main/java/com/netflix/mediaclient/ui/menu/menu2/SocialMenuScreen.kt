/*
 * Draws a game menu screen with a profile card, friends and achievements rows, an offline hint and
 * a profile settings sheet. The public overload that takes the view model collects its flows and
 * LiveData into Compose state and passes the plain values to the second public overload, which
 * does all the layout. That overload holds one saved flag, showProfileSheet. Tapping the profile
 * card in ProfileAndActions sets it, and the sheet's dismiss callback clears it. Clicks on the
 * friends and achievements rows go to uiEventHandler as MenuUiEvent values.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.imageloader.RemoteImage
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BackToGameButton
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

const val TEST_TAG_MENU_2_SCREEN: String = ""

@Composable
fun SocialMenuScreen(
    viewModel: MenuSettingsViewModel,
    modifier: Modifier = Modifier,
) {
    // The flows are collected with collectAsStateWithLifecycle, so collection pauses when the
    // lifecycle drops below started. achievementCount and aboutGame are LiveData read with
    // observeAsState and no initial value, so both are null until their first emission.
    val hasNetwork by viewModel.hasNetwork.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val profile by viewModel.currentProfileState.collectAsStateWithLifecycle()
    // distinctUntilChanged stops a repeated equal count from reaching state, so the same value
    // emitted twice does not cause another recomposition.
    val achievementsCount by viewModel.achievementCount.distinctUntilChanged().observeAsState()
    val invitesCount by viewModel.invitesCount.collectAsStateWithLifecycle()
    val visibilitySetting by viewModel.onlineVisibilitySettingState.collectAsStateWithLifecycle()
    val availableFriendsCount by viewModel.availableFriendsCount.collectAsStateWithLifecycle()
    val aboutGame by viewModel.aboutGame.observeAsState()
    val gamesLogo by viewModel.gamesLogo.collectAsStateWithLifecycle()
    // userType is used only to work out isGuestUser below.
    val userType by viewModel.userType.collectAsStateWithLifecycle()

    // This overload only gathers values. The overload it calls can be driven directly with plain
    // arguments, with no view model.
    SocialMenuScreen(
        profile = profile,
        visibilitySetting = visibilitySetting,
        invitesCount = invitesCount,
        availableFriendsCount = availableFriendsCount,
        achievementsCount = achievementsCount,
        aboutGame = aboutGame,
        uiEventHandler = viewModel.uiEventHandler,
        isLoading = isLoading,
        hasNetwork = hasNetwork,
        logoUrl = gamesLogo,
        modifier = withTestTag(modifier, TEST_TAG_MENU_2_SCREEN),
        isGuestUser = userType == UserType.GUEST,
    )
}

/**
 * The ColumnScope is passed in as a parameter because this is a plain function, not an extension
 * on ColumnScope. It is needed for the weight modifier on the last spacer.
 */
@Composable
private fun ProfileAndActions(
    columnScope: ColumnScope,
    uiEventHandler: UiEventHandler,
    showProfileSheet: MutableState<Boolean>,
    profile: UserProfile?,
    visibilitySetting: OnlineVisibilitySettingWrapper?,
    invitesCount: Int,
    availableFriendsCount: Int,
    achievementsCount: AchievementCount?,
    isGuestUser: Boolean,
) {
    // The padding comes before clickable in each chain, so the tap area sits inside the 12dp
    // horizontal inset rather than covering it.
    val itemsSpacing = Modifier.padding(horizontal = 12.dp)
    ProfileCard(
        profile = profile,
        visibilitySetting = visibilitySetting,
        modifier = itemsSpacing
            .clickable { showProfileSheet.value = true },
    )

    Spacer(modifier = Modifier.size(24.dp))

    // Guest users never get the friends row. The achievements row below does not depend on the
    // user type.
    if (!isGuestUser) {
        MenuItemFriends(
            availableFriends = invitesCount,
            totalFriends = availableFriendsCount,
            modifier = itemsSpacing
                .heightIn(min = 56.dp)
                .clickable {
                    uiEventHandler.onUiEvent(MenuUiEvent.MenuItemFriendsClicked)
                },
        )
    }

    // A null count, as before the LiveData first emits, hides both the achievements row and its
    // 8dp gap above it.
    if (achievementsCount != null) {
        Spacer(modifier = Modifier.size(8.dp))
        MenuItemAchievements(
            achievementCount = achievementsCount,
            modifier = itemsSpacing
                .heightIn(min = 56.dp)
                .clickable {
                    uiEventHandler.onUiEvent(MenuUiEvent.MenuItemAchievementsClicked)
                },
        )
    }
    // weight is only available on ColumnScope, hence the with(columnScope). The spacer takes
    // whatever height the enclosing Column has left after the items above.
    Spacer(modifier = with(columnScope) { Modifier.weight(1f) })
}

@Composable
fun SocialMenuScreen(
    profile: UserProfile?,
    visibilitySetting: OnlineVisibilitySettingWrapper?,
    invitesCount: Int,
    availableFriendsCount: Int,
    achievementsCount: AchievementCount?,
    aboutGame: MenuAboutGame?,
    uiEventHandler: UiEventHandler,
    isLoading: Boolean,
    hasNetwork: Boolean,
    logoUrl: String,
    modifier: Modifier = Modifier,
    isGuestUser: Boolean,
) {
    // rememberSaveable keeps the sheet open or closed across configuration changes and saved-state
    // restoration, not just across recompositions.
    val showProfileSheet = rememberSaveable { mutableStateOf(false) }
    BoxWithConstraints(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // isCompact is worked out once in the BoxWithConstraints scope and used only by the
        // offline hint.
        val isCompact = !overWidthThreshold()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BrandedHeader(
                logoUrl = logoUrl,
                modifier = Modifier.fillMaxWidth(),
                uiEventHandler = uiEventHandler,
            )

            // While loading, the branded header stays visible and only the content below it is
            // replaced by the loading screen.
            if (isLoading) {
                LoadingScreen()
            } else {
                Spacer(modifier = Modifier.padding(10.dp))
                // On wide layouts the content is capped at width_narrowed_content and centred. On
                // compact layouts it keeps its natural width. The label picks the outer
                // BoxWithConstraints receiver, the same one used for isCompact.
                Column(
                    modifier = (if (this@BoxWithConstraints.overWidthThreshold()) Modifier.widthIn(max = width_narrowed_content) else Modifier)
                        .wrapContentSize()
                        .align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Without network, the visibility setting and friend counts are not shown.
                    ProfileAndActions(
                        columnScope = this,
                        uiEventHandler = uiEventHandler,
                        showProfileSheet = showProfileSheet,
                        profile = profile,
                        visibilitySetting = if (hasNetwork) visibilitySetting else null,
                        invitesCount = if (hasNetwork) invitesCount else 0,
                        availableFriendsCount = if (hasNetwork) availableFriendsCount else 0,
                        achievementsCount = achievementsCount,
                        isGuestUser = isGuestUser
                    )
                }
            }
        }

        // The hint is drawn after the Column inside the same Box, so it lies over the content. It
        // is shown whenever hasNetwork is false.
        AnimatedOfflineHint(
            visible = !hasNetwork,
            hint = stringResource(id = R.string.social_offline_screen_body),
            isCompact = isCompact,
        )
        // The sheet is drawn last, so it sits above everything else. Its dismiss callback is the
        // only code shown here that resets the flag, so the sheet stays up until it is dismissed.
        if (showProfileSheet.value) {
            ProfileSettingsSheet(
                selectedProfile = profile,
                aboutGame = aboutGame,
                uiEventHandler = uiEventHandler,
                onDismissRequest = { showProfileSheet.value = false },
                modifier = (if (overWidthThreshold()) Modifier.widthIn(max = width_narrowed_content) else Modifier)
                    .fillMaxWidth(),
                isGuestUser = isGuestUser
            )
        }
    }
}

/**
 * The logo and the back button share one Box and are placed by their own alignments. The logo is
 * centred at the top and the button is pinned to the top-end corner, so they can overlap on narrow
 * widths.
 */
@Composable
private fun BrandedHeader(
    logoUrl: String,
    modifier: Modifier = Modifier,
    uiEventHandler: UiEventHandler,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // With a fixed 28dp height, FillHeight scales the logo to that height and lets its width
        // follow the image's aspect ratio.
        RemoteImage(
            image = logoUrl,
            contentDescription = stringResource(id = R.string.netflix_games_brand_logo_a11y),
            modifier = Modifier
                .padding(14.dp)
                .height(28.dp)
                .align(Alignment.TopCenter),
            contentScale = ContentScale.FillHeight,
        )
        // align is applied before padding, so the button is pinned to the top-end corner and then
        // inset 4dp from the top and 12dp from the end.
        BackToGameButton(
            uiEventHandler = uiEventHandler,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    top = 4.dp,
                    end = 12.dp,
                ),
        )
    }
}
