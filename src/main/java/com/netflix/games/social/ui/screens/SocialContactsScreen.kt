package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.UiAction
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.contacts.ContactSection
import com.netflix.games.social.ui.list.SocialListScreen
import com.netflix.games.social.ui.models.SocialContact
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * The contacts list screen the blocked players screen lays its list out through: the first commit's
 * list/SocialListScreen under the blocked players screen's names, parameter for parameter in its
 * order (the connection state, then the offline screen; the contact's sheets; the header shown while
 * loading or when empty, and the header slot, which it names its subtitle).
 */
@Suppress("LongParameterList")
@Composable
fun SocialContactsScreen(
    title: String,
    isLoading: Boolean,
    isConnected: Boolean,
    error: ShowError,
    showOfflineScreen: Boolean,
    sections: ImmutableList<ContactSection>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    onContactCardClicked: UiAction<SocialContact>,
    contactOptions: Pair<AppView, UiAction<SocialContact>>,
    profileCall: Pair<AppView, UiAction<SocialContact>>,
    socialActions: ImmutableMap<String, ImmutableMap<SocialAction, UiAction<Unit>>>,
    modifier: Modifier = Modifier,
    actionClicked: Boolean = false,
    isBlockedList: Boolean = false,
    subtitle: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    emptyContent: (@Composable BoxScope.(modifier: Modifier) -> Unit)? = null,
) = SocialListScreen(
    title,
    isLoading,
    isConnected,
    error,
    showOfflineScreen,
    sections,
    uiEventHandler,
    clEventHandler,
    view,
    onContactCardClicked,
    contactOptions,
    profileCall,
    socialActions,
    modifier,
    showHeaderWhenLoading = actionClicked,
    showHeaderWhenEmpty = isBlockedList,
    header = subtitle,
    emptyContent = emptyContent,
)
