/*
 * Binds a FriendsViewModel to the shared FriendsListScreen layout. FriendsScreen reads the view
 * model's event handlers and app view directly and collects each state flow with lifecycle
 * awareness. It passes the resulting snapshots straight to FriendsListScreen, so any emission
 * recomposes the list. Two button slots are supplied: a full-width Add Friends button that sends
 * both a UI event and a ClEvent through onAddFriendsClicked, and a floating button that sends only
 * the UI event. The two private entry lists hold fixed sample data in the same shape as the view
 * model's friend entries.
 */
package com.netflix.games.social.ui.friends

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.friendslist.FriendEntry
import com.netflix.games.social.ui.components.friendslist.FriendEntryType
import com.netflix.games.social.ui.components.friendslist.buttons.FloatingAddFriendsButton
import com.netflix.games.social.ui.models.FriendEntryData
import com.netflix.games.social.ui.models.UserPresence
import com.netflix.games.social.ui.models.UserProfile
import com.netflix.games.social.ui.viewmodel.FriendsViewModel
import com.netflix.games.social.ui.viewmodel.events.ClEvent
import com.netflix.games.social.ui.viewmodel.events.UiEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.persistentListOf

/**
 * One MyFriend section holding a single connected friend with Away presence and no presence icon
 * URLs, built from fixed literal strings.
 */
private val previewEntries =
    listOf(
        FriendEntry(
            type = FriendEntryType.MyFriend,
            nameId = R.string.social_friends_screen_my_friends_section_header,
            items =
                persistentListOf(
                    FriendEntryData.Friend(
                        profile =
                            UserProfile(
                                id = "1",
                                name = "name",
                                handle = "handle",
                                presence =
                                    UserPresence.Away,
                                presenceIconUrls = emptyList(),
                                socialRelationship = SocialRelationship.CONNECTED,
                            ),
                    ),
                ),
        ),
    )

/**
 * Uses the same section header as previewEntries but has an empty item list, which is the shape of
 * a friends section with no friends.
 */
private val emptyEntries =
    listOf(
        FriendEntry(
            type = FriendEntryType.MyFriend,
            nameId = R.string.social_friends_screen_my_friends_section_header,
            items = persistentListOf(),
        ),
    )

/**
 * Called when the Add Friends CTA button is clicked.
 * Sends UiEvent.Invite and ClEvent.Invite.
 */
private fun onAddFriendsClicked(
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    targetModule: AppView,
) {
    // The UI event is sent before the ClEvent, so handlers see the invite action before it is
    // reported.
    uiEventHandler.onUiEvent(UiEvent.Invite)
    // The caller's app view becomes the source while the target is fixed: an appView X yields
    // Invite(clSource = X, targetClView = addFriendsButton).
    clEventHandler.onClEvent(ClEvent.Invite(clSource = targetModule, targetClView = AppView.addFriendsButton))
}

@Composable
internal fun FriendsScreen(
    viewModel: FriendsViewModel,
    modifier: Modifier = Modifier,
) {
    // The handlers and appView are plain property reads, not observed state; only the collected
    // flows below cause recomposition.
    val uiEventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes afterwards, and reading through the delegate subscribes this composable to changes.
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
    val showError by viewModel.showError.collectAsStateWithLifecycle()
    val isPullRefreshEnabled by viewModel.isPullRefreshEnabled.collectAsStateWithLifecycle()
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    val bottomSheetState by viewModel.bottomSheetState.collectAsStateWithLifecycle()
    val pendingInvites by viewModel.pendingInvites.collectAsStateWithLifecycle()
    // friendEntries takes an explicit initial value, so the list renders as empty until the first
    // emission arrives.
    val friendEntries by viewModel.friendEntries.collectAsStateWithLifecycle(persistentListOf())
    val title = stringResource(R.string.social_friends_screen_title)

    // The arguments before the named slots are positional, so their order must match
    // FriendsListScreen's parameters; swapping two Booleans such as isLoading and isRefreshing
    // would still compile but misreport state.
    FriendsListScreen(
        title,
        isLoading,
        isRefreshing,
        showError,
        isPullRefreshEnabled,
        friendEntries,
        uiEventHandler,
        clEventHandler,
        appView,
        screenState,
        dialogState,
        bottomSheetState,
        pendingInvites,
        modifier,
        "test_tag_friends_list_screen",
        addFriendsButton = {
            val overWidthThreshold = overWidthThreshold()
            val buttonModifier =
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = (if (overWidthThreshold) 10.0f else 20.0f).dp)
                    .withTestTag("test_tag_add_friends_button")
            HawkinsButton(
                HawkinsButtonType.Secondary,
                stringResource(R.string.social_friends_screen_add_friends_cta_button),
                { onAddFriendsClicked(uiEventHandler, clEventHandler, appView) },
                HawkinsIcon.AddFriend,
                buttonModifier,
                size = HawkinsButtonSize.Large,
            )
        },
    ) { buttonModifier ->
        // The floating button only sends the UI event
        FloatingAddFriendsButton(
            onClick = { uiEventHandler.onUiEvent(UiEvent.Invite) },
            modifier = buttonModifier.align(Alignment.Center).padding(horizontal = 12.dp),
        )
    }
}
