/*
 * Builds the add-friends screen by collecting the view model's flows as lifecycle-aware Compose
 * state and passing their current values into SocialScreenScaffold, which gets the add-friends
 * content through its content slot. Each collected state feeds the scaffold directly, except the
 * content state, which is read only inside that slot. The same event handler goes to both the
 * scaffold and AddFriendsContent, so UI events from either part reach the one view model. A
 * private sample section list holding one placeholder user sits below the screen.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.addfriends.AddFriendsContent
import com.netflix.games.social.ui.components.sections.SocialSection
import com.netflix.games.social.ui.components.sections.SocialSectionType
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.SocialListItem
import com.netflix.games.social.ui.models.SocialUser
import com.netflix.games.social.ui.viewmodels.AddFriendsViewModel
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.persistentListOf

@Composable
fun AddFriendsScreen(
    viewModel: AddFriendsViewModel,
    modifier: Modifier = Modifier,
) {
    // These view model members are passed through unchanged and never collected, unlike the flows
    // below.
    val eventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val currentView = viewModel.appView
    // Collection pauses while the lifecycle is below STARTED, and each value read during
    // composition triggers recomposition when it changes.
    val consentValidationState = viewModel.consentValidation.collectAsStateWithLifecycle()
    val platformConsentUIEvent = viewModel.platformConsentUiEvent.collectAsStateWithLifecycle()
    val consentOSSUILibViewState = viewModel.consentOssUiLibView.collectAsStateWithLifecycle()
    val errorState = viewModel.error.collectAsStateWithLifecycle()
    val liveFriendsState = viewModel.liveFriends.collectAsStateWithLifecycle()
    val friendsSections = viewModel.friendsSections.collectAsStateWithLifecycle()
    val outgoingInvites = viewModel.outgoingInvites.collectAsStateWithLifecycle()
    val addFriendFooterState = viewModel.addFriendFooter.collectAsStateWithLifecycle()
    // This is the only collection given an initial value, because the StateFlow overload takes
    // none, so this source is a plain Flow that shows null until its first emission.
    val suggestedFriendsSection = viewModel.suggestedFriendsSection.collectAsStateWithLifecycle(initialValue = null)
    // Its value is read only inside the content lambda passed to the scaffold.
    val contentState = viewModel.content.collectAsStateWithLifecycle()

    // Arguments are positional, so they must follow the scaffold's parameter order. A null
    // suggested section becomes an empty list and a present one becomes a one-item list, for
    // example a section X gives [X].
    SocialScreenScaffold(
        stringResource(R.string.social_add_friends_screen_title),
        consentValidationState.value,
        consentOSSUILibViewState.value,
        errorState.value,
        platformConsentUIEvent.value,
        suggestedFriendsSection.value?.let { persistentListOf(it) } ?: persistentListOf(),
        eventHandler,
        clEventHandler,
        currentView,
        liveFriendsState.value,
        friendsSections.value,
        outgoingInvites.value,
        addFriendFooterState.value,
        modifier = modifier,
        uiTestKeyIdentifier = "test_tag_add_friends_screen",
        isModalDialogForeground = true,
        content = {
            val overWidthThreshold = overWidthThreshold()
            // Less vertical padding on wide screens.
            val contentModifier = Modifier
                .padding(vertical = (if (overWidthThreshold) 10 else 20).dp)
                .fillMaxWidth()

            AddFriendsContent(eventHandler, contentState.value, contentModifier)
        },
    )
}

// Sample suggested-friends section holding one placeholder user.
private val sections = listOf(
    SocialSection(
        SocialSectionType.SuggestedFriend,
        R.string.social_add_friends_screen_suggested_friends_section_header,
        items =
            persistentListOf(
                SocialListItem.Friend(
                    SocialUser(
                        "1",
                        "name",
                        "handle",
                        PresenceStatus.Away,
                        emptyList(),
                        SocialRelationship.NONE
                    )
                )
            )
    )
)
