package com.netflix.games.social.ui.components.social.bottomsheet

import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.players.events.SocialEvent as SocialsListClEvent
import com.netflix.games.social.ui.player.event.PlayerUiEvent as SocialsListUiEvent
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * An action to be taken on Social's page
 * when an entry is selected from the BottomSheetDropdown.
 * @param socialAction - the [SocialAction] to be taken
 * @param textStringRes - string resource of the entry's text
 * @param icon - icon of the entry
 * @param socialsListUiEventOnClicked - socials event to be sent after a selection of the BottomSheetDropdown.
 * @param socialsListClEventOnClicked - cl event to be sent after a selection of the BottomSheetDropdown.
 * @param dismissBottomSheetOnClicked whether to dismiss the bottom sheet after the entry is clicked.
 * @param endOfFlowAfterDismiss whether the flow ends after the bottom sheet is dismissed.
 */
data class SocialBottomSheetDropdownAction(
    val socialAction: SocialAction,
    val textStringRes: Int,
    val icon: HawkinsIcon,
    val socialsListUiEventOnClicked: SocialsListUiEvent,
    val socialsListClEventOnClicked: SocialsListClEvent?,
    val dismissBottomSheetOnClicked: Boolean = false,
    val endOfFlowAfterDismiss: Boolean = true,
)
