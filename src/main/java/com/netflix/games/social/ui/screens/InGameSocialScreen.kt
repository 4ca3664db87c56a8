/*
 * Renders the in-game social view by collecting the view model's friend, invite, error and footer
 * flows as lifecycle-aware state. It passes them into three section composables inside a full-size
 * BoxWithConstraints. All three sections share one coroutine scope, one footer value, both event
 * handlers and one width modifier. Outside the box, an error dialog appears whenever the error
 * state's show flag is set, and dismissing it sends a close event back through the event handler.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.social.config.SectionConfig
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.ingame.FriendsSection
import com.netflix.games.social.ui.components.ingame.LiveFriendsSection
import com.netflix.games.social.ui.components.ingame.OutgoingInvitesSection
import com.netflix.games.social.ui.viewmodels.InGameSocialViewModel
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_bottom_sheet_content
import com.netflix.mediaclient.util.withTestTag

@Composable
fun InGameSocialScreen(
    viewModel: InGameSocialViewModel,
    modifier: Modifier = Modifier,
    sectionConfig: SectionConfig? = null
) {
    // Tied to this composition, so work launched in it by the sections is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val eventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val currentView = viewModel.appView
    val liveFriendsState = viewModel.liveFriends.collectAsStateWithLifecycle()
    val friendsSections = viewModel.friendsSections.collectAsStateWithLifecycle()
    val sendInvites = viewModel.outgoingInvites.collectAsStateWithLifecycle()
    val errorState = viewModel.error.collectAsStateWithLifecycle()

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        val overWidthThreshold = overWidthThreshold()
        // It is collected inside the box content, and the same footer value is handed to every
        // section.
        val addFriendFooterState = viewModel.addFriendFooter.collectAsStateWithLifecycle()
        // On wide screens the sections are capped to the narrowed bottom sheet width.
        val sectionModifier = if (overWidthThreshold) {
            // On wide screens each section's width is capped at
            // width_narrowed_bottom_sheet_content, and on narrow screens the bare Modifier leaves
            // width unconstrained.
            Modifier.widthIn(
                max = width_narrowed_bottom_sheet_content
            )
        } else {
            Modifier
        }

        LiveFriendsSection(
            liveFriendsState.value,
            eventHandler,
            clEventHandler,
            currentView,
            addFriendFooterState.value,
            coroutineScope,
            sectionModifier
        )

        // sectionConfig may be null, its default, and is forwarded unchanged to this section and
        // the invites section but not the live section.
        FriendsSection(
            friendsSections.value,
            eventHandler,
            clEventHandler,
            addFriendFooterState.value,
            coroutineScope,
            sectionModifier,
            sectionConfig
        )

        OutgoingInvitesSection(
            sendInvites.value,
            eventHandler,
            clEventHandler,
            addFriendFooterState.value,
            coroutineScope,
            sectionModifier,
            sectionConfig
        )
    }

    // Error dialog
    if (errorState.value.show) {
        // The dismiss lambda reads errorState at click time, so it closes with whatever error type
        // is current then. The caller's modifier, also applied to the box, is reused here with a
        // test tag.
        ErrorDialog(
            { eventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(errorState.value.errorType)) },
            modifier.withTestTag("test_tag_in_game_error_dialog"),
            errorState.value.messageRes
        )
    }
}
