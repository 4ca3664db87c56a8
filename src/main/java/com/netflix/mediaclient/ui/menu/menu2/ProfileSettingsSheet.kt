/*
 * Shows a full-height modal bottom sheet of profile and support settings, where each row sends a
 * MenuUiEvent to the UiEventHandler and then closes the sheet through hideSheet.
 * ProfileSettingsSheet owns the sheet state, picks the game-handle caption and sets the dialog
 * window's bar icons. ProfileSettingsContent creates the coroutine scope that every close call
 * shares, then chooses a body by overHeightThreshold. Both bodies build a scrolling column of
 * ProfileSettingsMenu followed by AboutGame, and the Boolean flags decide which rows appear. The
 * file-level opt-in covers the experimental Material 3 sheet types used throughout.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.netflix.mediaclient.ui.menu.menu2

import android.view.View
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsControllerCompat
import com.netflix.games.social.ui.components.sheet.hideSheet
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.AboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ButtonFullForSheet
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope

/**
 * Tag for the sheet itself; tests locate the sheet through withTestTag with these string
 * constants, so renaming a value breaks any test that looks it up.
 */
const val TEST_TAG_PROFILE_SETTINGS_SHEET: String = "test_tag_profile_settings_sheet"

/**
 * One tag per control in the menu, plus the two section headings and the AboutGame block.
 */
const val TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON: String = "test_tag_profile_settings_sheet_close_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON: String = "test_tag_profile_settings_sheet_game_handle_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON: String = "test_tag_profile_settings_sheet_online_visibility_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON: String = "test_tag_profile_settings_sheet_switch_profile_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE: String = "test_tag_profile_settings_sheet_title"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE: String = "test_tag_profile_settings_sheet_support_title"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON: String = "test_tag_profile_settings_sheet_account_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON: String = "test_tag_profile_settings_sheet_community_guidelines_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON: String = "test_tag_profile_settings_sheet_blocked_players_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON: String = "test_tag_profile_settings_sheet_help_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON: String = "test_tag_profile_settings_sheet_sign_out_button"
const val TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME: String = "test_tag_profile_settings_sheet_about_game"

/**
 * Entry point. The profile is read only for its handle, and game is passed through unchanged to
 * AboutGame. When hideAccountButtons is true it also hides the switch-profile row, whatever
 * hideProfileSwitch says. dismiss is called when the sheet is dismissed from outside, and after
 * the close animation when a row closes it.
 */
@Composable
fun ProfileSettingsSheet(
    profile: UserProfile?,
    game: MenuAboutGame?,
    uiEventHandler: UiEventHandler,
    dismiss: () -> Unit,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
    hideAccountButtons: Boolean,
    hideProfileSwitch: Boolean,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded = true makes the sheet open fully and never rest at half height. This
    // same state object goes down to every row so that hideSheet can act on the visible sheet.
    val modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // remember(dismiss) keeps one wrapper lambda until dismiss changes, so recomposition does not
    // hand the sheet a new callback. A dismiss request such as a tap outside or back calls dismiss
    // directly, not hideSheet. dragHandle = null removes the default grabber, which leaves the
    // header close button and swipe or outside tap as the ways to close.
    ModalBottomSheet(
        onDismissRequest = remember(dismiss) { { dismiss() } },
        modifier = modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET),
        sheetState = modalSheetState,
        dragHandle = null,
    ) {
        // isNullOrEmpty covers both a null profile and a null or empty handle. A null profile or a
        // handle of "" gives the create caption, and any non-empty handle gives the manage
        // caption.
        val caption = if (profile?.fullHandle.isNullOrEmpty()) {
            stringResource(R.string.menu_create_game_handle_button)
        } else {
            stringResource(R.string.menu_manage_game_handle_button)
        }

        val view = LocalView.current
        // The safe cast yields null when the content view is not hosted by a DialogWindowProvider,
        // and then the bar icons are left alone.
        val window = (view.parent as? DialogWindowProvider)?.window
        if (window != null) {
            // The sheet lives in its own dialog window, so its system bar icons are set separately
            SideEffect { window.useLightSystemBarIcons(view) }
        }

        ProfileSettingsContent(
            uiEventHandler = uiEventHandler,
            captionGameHandleButton = caption,
            game = game,
            modalSheetState = modalSheetState,
            dismiss = dismiss,
            hideAccountButtons = hideAccountButtons,
            hideProfileSwitch = hideProfileSwitch,
            showOnlineVisibility = showOnlineVisibility,
            showBlockedPlayers = showBlockedPlayers,
        )
    }
}

/**
 * Setting both appearance flags to false asks for light-colored status and navigation bar icons,
 * which suit a dark background. The controller is built from this window and the given view.
 */
private fun Window.useLightSystemBarIcons(
    view: View,
) {
    WindowInsetsControllerCompat(this, view).apply {
        isAppearanceLightStatusBars = false
        isAppearanceLightNavigationBars = false
    }
}

/**
 * Emits the menu rows straight into the caller's Column, which is why it needs a ColumnScope
 * receiver. Game handle, community guidelines, licenses and help always appear. Online visibility
 * and blocked players appear only when their show flag is true. Account and sign out appear only
 * when hideAccountButtons is false.
 */
@Composable
private fun ColumnScope.ProfileSettingsMenu(
    modalSheetState: SheetState,
    scope: CoroutineScope,
    dismiss: () -> Unit,
    uiEventHandler: UiEventHandler,
    captionGameHandleButton: String,
    hideAccountButtons: Boolean,
    hideProfileSwitch: Boolean,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
) {
    // weight(1f) makes the title take all width left after the close button, which pushes the
    // button to the end of the row.
    Row(verticalAlignment = Alignment.CenterVertically) {
        SectionTitle(
            text = stringResource(R.string.g2g_discovery_profile_settings_section_title),
            modifier = Modifier
                .withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE)
                .weight(1f),
        )

        // dismiss is handed to hideSheet with the sheet state and this composition's scope,
        // instead of being called directly. Every row below closes the same way.
        HawkinsIconButton(
            onClick = { hideSheet(modalSheetState, scope, dismiss) },
            type = HawkinsButtonType.Secondary,
            size = HawkinsButtonSize.Small,
            icon = HawkinsIcon.Close,
            label = stringResource(R.string.accessibility_close_button_description),
            modifier = Modifier
                .padding(16.dp)
                .withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON),
        )
    }

    // Each row sends its event first and then starts the close, so the handler receives the event
    // before dismiss runs.
    if (showOnlineVisibility) {
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_online_visibility),
            icon = HawkinsIcon.Visibility,
            onClick = {
                uiEventHandler.onUiEvent(MenuUiEvent.OpenOnlineVisibility)
                hideSheet(modalSheetState, scope, dismiss)
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON),
        )
    }

    // The caption was chosen in ProfileSettingsSheet from the profile's handle, so this row reads
    // "create" or "manage" accordingly.
    ButtonFullForSheet(
        text = captionGameHandleButton,
        icon = HawkinsIcon.Person,
        onClick = {
            uiEventHandler.onUiEvent(MenuUiEvent.OpenGameHandle)
            hideSheet(modalSheetState, scope, dismiss)
        },
        modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON),
    )

    // Shown only when both flags are false. For example, hideAccountButtons = true with
    // hideProfileSwitch = false still hides it.
    if (!hideAccountButtons && !hideProfileSwitch) {
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_switch_profile),
            icon = HawkinsIcon.SwitchProfile,
            onClick = {
                uiEventHandler.onUiEvent(MenuUiEvent.OpenProfileSelector)
                hideSheet(modalSheetState, scope, dismiss)
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON),
        )
    }

    // Shown only when the caller passes showBlockedPlayers = true.
    if (showBlockedPlayers) {
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_blocked_players),
            icon = HawkinsIcon.Block,
            onClick = {
                uiEventHandler.onUiEvent(MenuUiEvent.OpenBlockedPlayers)
                hideSheet(modalSheetState, scope, dismiss)
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON),
        )
    }

    // The 30 dp gap separates the profile section above from the support section below.
    Spacer(Modifier.height(30.dp))

    // Unlike the first heading, this one has no close button beside it, so it sits directly in the
    // column.
    SectionTitle(
        text = stringResource(id = R.string.g2g_discovery_support_section_title),
        modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE),
    )

    // Account and sign out share the hideAccountButtons check, so they appear or disappear
    // together.
    if (!hideAccountButtons) {
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_account),
            icon = HawkinsIcon.Account,
            onClick = {
                uiEventHandler.onUiEvent(MenuUiEvent.OpenAccountSettings)
                hideSheet(modalSheetState, scope, dismiss)
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON),
        )
    }

    ButtonFullForSheet(
        text = stringResource(R.string.g2g_discovery_game_community_guidelines),
        icon = HawkinsIcon.Utilities,
        onClick = {
            uiEventHandler.onUiEvent(MenuUiEvent.OpenCommunityGuidelines)
            hideSheet(modalSheetState, scope, dismiss)
        },
        modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON),
    )

    // This row has no test tag, so a test can find it only by its text or icon.
    ButtonFullForSheet(
        text = stringResource(R.string.open_source_licenses_title),
        icon = HawkinsIcon.Licenses,
        onClick = {
            uiEventHandler.onUiEvent(MenuUiEvent.OpenLicense)
            hideSheet(modalSheetState, scope, dismiss)
        },
    )

    ButtonFullForSheet(
        text = stringResource(R.string.g2g_discovery_help),
        icon = HawkinsIcon.Help,
        onClick = {
            uiEventHandler.onUiEvent(MenuUiEvent.OpenHelp)
            hideSheet(modalSheetState, scope, dismiss)
        },
        modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON),
    )

    // Sign out is the last menu row. Under it, the caller's column adds only AboutGame.
    if (!hideAccountButtons) {
        ButtonFullForSheet(
            text = stringResource(R.string.g2g_discovery_sign_out),
            icon = HawkinsIcon.SignOut,
            onClick = {
                uiEventHandler.onUiEvent(MenuUiEvent.SignOut)
                hideSheet(modalSheetState, scope, dismiss)
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON),
        )
    }
}

/**
 * The heading() semantics lets screen readers move between the two section titles. The caller's
 * modifier comes before the padding, so a caller's weight or tag applies to the padded area.
 * Arguments are positional and must follow HawkinsText's parameter order.
 */
@Composable
private fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    HawkinsText(
        text,
        resolveColor(HawkinsTokens.Colors.SectionTitleText),
        modifier
            .semantics { heading() }
            .padding(16.dp),
        HawkinsTokens.Typography.SectionTitleStyle,
    )
}

/**
 * rememberCoroutineScope is tied to this composition and is cancelled when it leaves. Every
 * hideSheet call shares this one scope.
 */
@Composable
private fun ProfileSettingsContent(
    uiEventHandler: UiEventHandler,
    captionGameHandleButton: String,
    game: MenuAboutGame?,
    modalSheetState: SheetState,
    dismiss: () -> Unit,
    hideAccountButtons: Boolean,
    hideProfileSwitch: Boolean,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
) {
    val scope = rememberCoroutineScope()

    // The box fills the width with the sheet background color. overHeightThreshold is called
    // inside its scope, and its result decides which body is composed.
    BoxWithConstraints(
        modifier = Modifier
            .background(resolveColor(HawkinsTokens.Colors.SheetBackground))
            .fillMaxWidth(),
    ) {
        // When the result of overHeightThreshold changes, recomposition swaps the body. Each body
        // has its own remembered scroll state, so the scroll position starts over.
        if (overHeightThreshold()) {
            ProfileSettingsBodyOverThreshold(
                modalSheetState = modalSheetState,
                scope = scope,
                dismiss = dismiss,
                uiEventHandler = uiEventHandler,
                captionGameHandleButton = captionGameHandleButton,
                game = game,
                hideAccountButtons = hideAccountButtons,
                hideProfileSwitch = hideProfileSwitch,
                showOnlineVisibility = showOnlineVisibility,
                showBlockedPlayers = showBlockedPlayers,
            )
        } else {
            ProfileSettingsBodyUnderThreshold(
                modalSheetState = modalSheetState,
                scope = scope,
                dismiss = dismiss,
                uiEventHandler = uiEventHandler,
                captionGameHandleButton = captionGameHandleButton,
                game = game,
                hideAccountButtons = hideAccountButtons,
                hideProfileSwitch = hideProfileSwitch,
                showOnlineVisibility = showOnlineVisibility,
                showBlockedPlayers = showBlockedPlayers,
            )
        }
    }
}

/**
 * Body used when overHeightThreshold is true. It takes the same arguments as the other body and
 * forwards them unchanged.
 */
@Composable
private fun ProfileSettingsBodyOverThreshold(
    modalSheetState: SheetState,
    scope: CoroutineScope,
    dismiss: () -> Unit,
    uiEventHandler: UiEventHandler,
    captionGameHandleButton: String,
    game: MenuAboutGame?,
    hideAccountButtons: Boolean,
    hideProfileSwitch: Boolean,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
) {
    // wrapContentHeight makes the column as tall as its rows, and verticalScroll lets it scroll
    // when the rows exceed the sheet's height.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ProfileSettingsMenu(
            modalSheetState = modalSheetState,
            scope = scope,
            dismiss = dismiss,
            uiEventHandler = uiEventHandler,
            captionGameHandleButton = captionGameHandleButton,
            hideAccountButtons = hideAccountButtons,
            hideProfileSwitch = hideProfileSwitch,
            showOnlineVisibility = showOnlineVisibility,
            showBlockedPlayers = showBlockedPlayers,
        )

        // The bottom system-bar inset padding keeps the AboutGame block clear of the navigation
        // bar at the end of the scroll. game may be null and is passed as is.
        AboutGame(
            game = game,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
                .padding(8.dp)
                .withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME),
        )
    }
}

/**
 * Body used when overHeightThreshold is false. Its layout matches
 * ProfileSettingsBodyOverThreshold, so a layout change made in one body does not reach the other.
 */
@Composable
private fun ProfileSettingsBodyUnderThreshold(
    modalSheetState: SheetState,
    scope: CoroutineScope,
    dismiss: () -> Unit,
    uiEventHandler: UiEventHandler,
    captionGameHandleButton: String,
    game: MenuAboutGame?,
    hideAccountButtons: Boolean,
    hideProfileSwitch: Boolean,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
) {
    // Same scrolling column as the other body. Without verticalScroll, rows beyond the sheet's
    // height could not be reached.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passes every visibility flag through, so the rules in ProfileSettingsMenu apply here
        // too.
        ProfileSettingsMenu(
            modalSheetState = modalSheetState,
            scope = scope,
            dismiss = dismiss,
            uiEventHandler = uiEventHandler,
            captionGameHandleButton = captionGameHandleButton,
            hideAccountButtons = hideAccountButtons,
            hideProfileSwitch = hideProfileSwitch,
            showOnlineVisibility = showOnlineVisibility,
            showBlockedPlayers = showBlockedPlayers,
        )

        // Same inset padding and test tag as the other body, so a test finds AboutGame under one
        // tag in either layout.
        AboutGame(
            game = game,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Bottom))
                .padding(8.dp)
                .withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME),
        )
    }
}
