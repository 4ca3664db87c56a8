/*
 * Builds the settings and support menu shown in a bottom sheet on the discovery landing screen.
 * BottomMenu collects the user profile, picks the label for the game handle button, and opens an
 * expanded BottomSheetDialog whose navigation bar uses the theme's navigation bar color.
 * BottomMenuSurface then draws the menu content. Every row button sends one Event to the shared
 * handler and then calls onClose, so picking an item also closes the sheet. Which rows appear
 * depends on the feature flags and the user type. The internet state only enables or disables the
 * switch profile and sign out rows. Three preview functions call BottomMenu with stub inputs.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.liveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.colorOf
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.fakeMenuABoutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Only the profile is collected at this level. The internet state and the about game LiveData are
 * passed through unchanged, and the surface reads them itself. The two feature flags are read on
 * each recomposition and passed down as plain booleans.
 */
@Composable
fun BottomMenu(
    internetState: StateFlow<InternetState>,
    userProfile: StateFlow<UserProfile?>,
    handler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame>,
    flags: SocialFeatureFlags,
    type: UserType?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collecting with the lifecycle means a new profile value causes a recomposition, and
    // gameHandleText below is worked out again.
    val profile: UserProfile? by userProfile.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val color = colorOf(Token.Color.NavigationBar)
    // The handle is only used to choose a label and never appears in the text. For example, a
    // fullHandle of "abc" gives the manage label. A null profile, a null handle or an empty handle
    // "" all fall through to the create label.
    val gameHandleText = profile?.fullHandle
        ?.takeIf { it.isNotEmpty() }
        ?.let { context.getString(R.string.menu_manage_game_handle_button) }
        ?: context.getString(R.string.menu_create_game_handle_button)

    // remember has no keys, so these properties are built once on the first composition and reused
    // afterwards. That includes the navigation bar color read above.
    val bottomSheetDialogProperties = remember {
        BottomSheetDialogProperties(
            navigationBarProperties = NavigationBarProperties(
                navigationBarColor = color
            ),
            bottomSheetBehaviorProperties = BottomSheetBehaviorProperties(
                state = BottomSheetBehaviorProperties.State.Expanded
            )
        )
    }

    // Dismissing the dialog reports through the same onClose callback that the menu buttons call
    // after sending their events.
    BottomSheetDialog(
        onDismiss = onClose,
        properties = bottomSheetDialogProperties,
        content = {
            BottomMenuSurface(
                gameHandleText = gameHandleText,
                internetState = internetState,
                handler = handler,
                type = type,
                onClose = onClose,
                aboutGame = aboutGame,
                showOnlineVisibility = flags.onlineVisibility.isEnabled,
                showBlockedPlayers = flags.blockedPlayers.isEnabled,
                modifier = modifier
            )
        })
}

/**
 * Draws the sheet content from values already worked out by BottomMenu. The only state it collects
 * itself is the internet state, which is used to enable two of the rows.
 */
@Composable
private fun BottomMenuSurface(
    gameHandleText: String,
    internetState: StateFlow<InternetState>,
    handler: DiscoveryMenuFragmentEventHandler,
    type: UserType?,
    onClose: () -> Unit,
    aboutGame: LiveData<MenuAboutGame>,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
    modifier: Modifier = Modifier
) {
    // When state.isOnline() is false, the switch profile and sign out rows still show but are
    // disabled. No other row looks at this value.
    val state by internetState.collectAsStateWithLifecycle()

    // Only the top two corners are rounded, which fits a sheet anchored to the bottom edge of the
    // screen.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        colors = CardDefaults.cardColors(containerColor = colorOf(Token.Color.SheetBackground))
    ) {
        // The Box lets the close button sit on top of the scrolling column. Because the button is
        // declared after the Column, it is drawn above the column's content in the top-right
        // corner.
        Box(
            modifier = Modifier
                .background(colorOf(Token.Color.SheetBackground))
                .fillMaxWidth()
        ) {
            // verticalScroll lets the menu scroll when its rows are taller than the space the
            // sheet gives it. wrapContentHeight keeps the column only as tall as its content
            // otherwise.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 16.dp)
                    .withTestTag("BottomMenu"),
            ) {
                // Marking the title as a heading lets accessibility services jump between the two
                // sections of the menu.
                HawkinsText(
                    text = stringResource(R.string.g2g_discovery_profile_settings_section_title),
                    color = colorOf(Token.Color.SecondaryText),
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(bottom = 16.dp)
                        .withTestTag("BottomMenu-title"),
                    typography = Token.Typography.SectionTitle
                )
                // This row shows only when the online visibility flag was enabled when BottomMenu
                // last composed.
                if (showOnlineVisibility) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_online_visibility),
                        icon = HawkinsIcon.OnlineVisibility,
                        modifier = Modifier.withTestTag("BottomMenu-online-visibility-button"),
                        onClick = {
                            handler.handleEvent(Event.OpenOnlineVisibility)
                            onClose()
                        }
                    )
                }

                // This row is shown to every user type. Only its label changes, between manage and
                // create, depending on the profile's handle.
                ButtonFullForSheet(
                    text = gameHandleText,
                    icon = HawkinsIcon.GameHandle,
                    modifier = Modifier.withTestTag("BottomMenu-game-handle-button"),
                    onClick = {
                        handler.handleEvent(Event.OpenGameHandle)
                        onClose()
                    }
                )

                // Both checks must pass for the row to show. A GUEST type hides it, and so does a
                // type for which profile switching is disabled. For example, a MEMBER for whom
                // isProfileSwitchDisabled is false sees the row, and it is enabled only while
                // online.
                if (!UserType.isGuest(type) && !UserType.isProfileSwitchDisabled(type)) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_switch_profile),
                        icon = HawkinsIcon.SwitchProfile,
                        modifier = Modifier.withTestTag("BottomMenu-switch-profile-button"),
                        enabled = state.isOnline(),
                        onClick = {
                            handler.handleEvent(Event.OpenProfileSelector)
                            onClose()
                        }
                    )
                }

                // This row shows only when the blocked players flag was enabled when BottomMenu
                // last composed.
                if (showBlockedPlayers) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_blocked_players),
                        icon = HawkinsIcon.BlockedPlayers,
                        modifier = Modifier.withTestTag("BottomMenu-blocked-players-button"),
                        onClick = {
                            handler.handleEvent(Event.OpenBlockedPlayers)
                            onClose()
                        }
                    )
                }

                // Vertical padding, rather than bottom padding only, separates this second section
                // title from the last row above it.
                HawkinsText(
                    text = stringResource(R.string.g2g_discovery_support_section_title),
                    color = colorOf(Token.Color.SecondaryText),
                    modifier = Modifier
                        .semantics { heading() }
                        .padding(vertical = 16.dp)
                        .withTestTag("BottomMenu-support-title"),
                    typography = Token.Typography.SectionTitle
                )

                // Guests do not get the account row. Unlike sign out, this row stays enabled when
                // offline.
                if (!UserType.isGuest(type)) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_account),
                        icon = HawkinsIcon.Account,
                        modifier = Modifier.withTestTag("BottomMenu-account-button"),
                        onClick = {
                            handler.handleEvent(Event.OpenAccountSetting)
                            onClose()
                        }
                    )
                }

                // The community guidelines, help and license rows have no user type or connection
                // checks, so they appear in every variant of the menu.
                ButtonFullForSheet(
                    text = stringResource(R.string.g2g_discovery_game_community_guidelines),
                    icon = HawkinsIcon.CommunityGuidelines,
                    modifier = Modifier.withTestTag("BottomMenu-community-guidelines-button"),
                    onClick = {
                        handler.handleEvent(Event.OpenCommunityGuidelines)
                        onClose()
                    }
                )

                ButtonFullForSheet(
                    text = stringResource(R.string.g2g_discovery_help),
                    icon = HawkinsIcon.Help,
                    modifier = Modifier.withTestTag("BottomMenu-help-button"),
                    onClick = {
                        handler.handleEvent(Event.OpenHelp)
                        onClose()
                    }
                )

                ButtonFullForSheet(
                    text = stringResource(R.string.open_source_licenses_title),
                    icon = HawkinsIcon.License,
                    modifier = Modifier.withTestTag("BottomMenu-license-button"),
                    onClick = {
                        handler.handleEvent(Event.OpenLicense)
                        onClose()
                    }
                )

                // Sign out follows the same rules as the account row for guests, but is also
                // disabled when offline.
                if (!UserType.isGuest(type)) {
                    ButtonFullForSheet(
                        text = stringResource(R.string.g2g_discovery_sign_out),
                        icon = HawkinsIcon.SignOut,
                        modifier = Modifier.withTestTag("BottomMenu-sign-out-button"),
                        enabled = state.isOnline(),
                        onClick = {
                            handler.handleEvent(Event.OpenSignOut)
                            onClose()
                        }
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // AboutGame is given the LiveData itself rather than a value, so it handles
                // observing the game details on its own.
                AboutGame(aboutGame, Modifier.withTestTag("BottomMenu_about_game"))

                // This spacer is as tall as the navigation bar inset, so the last content can
                // scroll clear of the system navigation bar instead of ending behind it.
                Spacer(
                    modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)
                )
            }

            // The close button only calls onClose and sends no Event to the handler. That is
            // different from every row above.
            HawkinsButton(
                type = HawkinsButtonType.Secondary,
                size = HawkinsButtonSize.Small,
                icon = HawkinsIcon.Close,
                text = stringResource(R.string.accessibility_close_button_description),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .withTestTag("BottomMenu-close-button"),
                onClick = {
                    onClose()
                }
            )
        }
    }
}

/**
 * With UserType.GUEST, the switch profile, account and sign out rows are left out. The null
 * profile gives the create handle label.
 */
@Composable
fun BottomMenuGuestPreview() {
    BottomMenu(
        internetState = MutableStateFlow(InternetState.Online),
        userProfile = MutableStateFlow<UserProfile?>(null),
        handler = DiscoveryMenuFragmentEventHandler(null),
        type = UserType.GUEST,
        onClose = {},
        aboutGame = liveData<MenuAboutGame> { fakeMenuABoutGame },
        flags = SocialFeatureFlags()
    )
}

/**
 * With UserType.MEMBER and an Online state, the rows gated by user type are shown and enabled,
 * unless the member type disables profile switching.
 */
@Composable
fun BottomMenuPreview() {
    BottomMenu(
        internetState = MutableStateFlow(InternetState.Online),
        userProfile = MutableStateFlow<UserProfile?>(null),
        handler = DiscoveryMenuFragmentEventHandler(null),
        type = UserType.MEMBER,
        onClose = {},
        aboutGame = liveData<MenuAboutGame> { fakeMenuABoutGame },
        flags = SocialFeatureFlags()
    )
}

/**
 * Passes the same arguments as BottomMenuPreview. Whether the online visibility and blocked
 * players rows appear therefore depends on what a default SocialFeatureFlags() reports.
 */
@Composable
fun BottomMenuSocialPreview() {
    BottomMenu(
        internetState = MutableStateFlow(InternetState.Online),
        userProfile = MutableStateFlow<UserProfile?>(null),
        handler = DiscoveryMenuFragmentEventHandler(null),
        type = UserType.MEMBER,
        onClose = {},
        aboutGame = liveData<MenuAboutGame> { fakeMenuABoutGame },
        flags = SocialFeatureFlags()
    )
}
