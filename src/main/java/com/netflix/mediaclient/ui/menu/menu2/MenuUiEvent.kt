package com.netflix.mediaclient.ui.menu.menu2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/**
 * What the menu screen and its profile sheet send to the menu's view model (missing from the first
 * commit; written from its callers): each menu item and sheet button.
 */
sealed interface MenuUiEvent : UiEvent {
    object MenuItemAchievementsClicked : MenuUiEvent

    object MenuItemFriendsClicked : MenuUiEvent

    object OpenAccountSettings : MenuUiEvent

    object OpenBlockedPlayers : MenuUiEvent

    object OpenCommunityGuidelines : MenuUiEvent

    object OpenGameHandle : MenuUiEvent

    object OpenHelp : MenuUiEvent

    object OpenLicense : MenuUiEvent

    object OpenOnlineVisibility : MenuUiEvent

    object OpenProfileSelector : MenuUiEvent

    object SignOut : MenuUiEvent
}
