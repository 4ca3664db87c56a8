package com.netflix.games.social.ui.friends

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ModalState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.friendslist.FriendEntry
import com.netflix.games.social.ui.list.SocialListScreen
import com.netflix.games.social.ui.models.UserProfile
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap

/**
 * The list screen the friends screen lays its list out through: the first commit's
 * list/SocialListScreen under the friends screen's names, parameter for parameter in its order (by
 * place its third and fifth are the list screen's connection state and offline screen; its sheets;
 * the add friends button is the header slot, the last slot the empty list's content).
 */
@Suppress("LongParameterList")
@Composable
fun FriendsListScreen(
    title: String,
    isLoading: Boolean,
    isConnected: Boolean,
    showError: ShowError,
    showOfflineScreen: Boolean,
    friendEntries: List<FriendEntry>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    screenState: ModalState<UserProfile>,
    dialogState: Pair<AppView, ModalState<UserProfile>>,
    bottomSheetState: Pair<AppView, ModalState<UserProfile>>,
    pendingInvites: ImmutableMap<String, ImmutableMap<SocialAction, ModalState<Unit>>>,
    modifier: Modifier = Modifier,
    testTag: String = "",
    addFriendsButton: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    emptyContent: (@Composable BoxScope.(modifier: Modifier) -> Unit)? = null,
) = SocialListScreen(
    title,
    isLoading,
    isConnected,
    showError,
    showOfflineScreen,
    friendEntries,
    uiEventHandler,
    clEventHandler,
    appView,
    screenState,
    dialogState,
    bottomSheetState,
    pendingInvites,
    modifier,
    testTag,
    header = addFriendsButton,
    emptyContent = emptyContent,
)
