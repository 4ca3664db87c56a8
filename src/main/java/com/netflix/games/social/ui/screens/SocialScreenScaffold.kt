package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.ModalState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.sections.MetricsList
import com.netflix.games.social.ui.list.SocialListScreen
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

/**
 * The scaffold the add friends screen lays out through: the first commit's list/SocialListScreen under
 * the add friends screen's names, parameter for parameter in its order (by place its second is the
 * loading state, its third the connection state, its fifth the offline screen); its content is the header
 * slot, kept on screen while loading and over an empty list when the screen asks for it in the foreground.
 */
@Suppress("LongParameterList")
@Composable
fun SocialScreenScaffold(
    title: String,
    isLoading: Boolean,
    isConnected: Boolean,
    error: ShowError,
    showOfflineScreen: Boolean,
    sections: ImmutableList<MetricsList>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    playerSheet: ModalState<SocialPlayer>,
    primarySheet: Pair<AppView, ModalState<SocialPlayer>>,
    secondarySheet: Pair<AppView, ModalState<SocialPlayer>>,
    actionStates: ImmutableMap<String, ImmutableMap<SocialAction, ModalState<Unit>>>,
    modifier: Modifier = Modifier,
    uiTestKeyIdentifier: String = "",
    isModalDialogForeground: Boolean = false,
    content: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
) = SocialListScreen(
    title,
    isLoading,
    isConnected,
    error,
    showOfflineScreen,
    sections,
    handler,
    clEventHandler,
    view,
    playerSheet,
    primarySheet,
    secondarySheet,
    actionStates,
    modifier,
    uiTestKeyIdentifier,
    showHeaderWhenLoading = isModalDialogForeground,
    showHeaderWhenEmpty = isModalDialogForeground,
    header = content,
)
