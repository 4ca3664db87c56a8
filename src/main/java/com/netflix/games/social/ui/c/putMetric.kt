/*
 * Shows the blocked players screen by feeding a view model's state flows into the shared metrics
 * content wrapper. It also offers a variant that takes its state as arguments, plus fixed sample
 * sections. MetricsScreen collects its flows with lifecycle awareness and turns the nullable
 * latest diff into a list of zero or one section. It then passes all values to the private
 * MetricsContent, which fixes the title and the wrapper's display options. MetricsDialogContent
 * goes through the same MetricsContent path, and the two getters expose the shared one-friend and
 * empty sample lists.
 */
package com.netflix.games.social.ui.c

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.c.CompositeMetrics as MetricsContentWrapper
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.e.CompositeMetrics as SectionType
import com.netflix.games.social.ui.components.e.diff as FriendsSection
import com.netflix.games.social.ui.d.putMetric as BlockedPlayersViewModel
import com.netflix.games.social.ui.getMetric as LoadState
import com.netflix.games.social.ui.models.diff as Presence
import com.netflix.games.social.ui.models.getMetric.diff as ConnectedFriendItem
import com.netflix.games.social.ui.models.putMetric as Friend
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * One MyFriend section holding a single connected friend with id "1" and Away presence; the list
 * is persistent, so callers of getMyFriendDiffs share it and cannot change it.
 */
private val myFriendDiffs = persistentListOf(
    FriendsSection(
        metrics = SectionType.MyFriend,
        friends = persistentListOf(ConnectedFriendItem(
            Friend(
                id = "1",
                name = "name",
                handle = "handle",
                gamePresence = Presence.Away,
                profileBadges = listOf(),
                relationship = SocialRelationship.CONNECTED,
            )
        ))
    )
)

/**
 * Same section type with no friends, so the wrapper gets one empty section rather than an empty
 * list of sections.
 */
private val emptyDiffs = persistentListOf(
    FriendsSection(
        metrics = SectionType.MyFriend,
        friends = persistentListOf()
    )
)

/**
 * Both getters return the same top-level instance on every call instead of building a new list.
 */
fun getMyFriendDiffs() = myFriendDiffs
fun getEmptyDiffs() = emptyDiffs

// Renders the content with the external dialog shown, whatever flags are passed.
@Composable
fun MetricsDialogContent(
    showContent: Boolean,
    contentEmpty: Boolean,
    externalDialog: Boolean,
    dialogState: ShowError,
    contentState: PersistentList<FriendsSection>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    contentActionToast: LoadState<Friend>?,
    initialFocus: Pair<AppView, LoadState<Friend>?>?,
    externalDialogOpen: Pair<AppView, LoadState<Friend>?>?,
    cctvContentPair: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>?>?>?,
    modifier: Modifier = Modifier,
) {
    // Arguments are positional, so the three literals land in showContent, contentEmpty and
    // externalDialog by order alone; reordering MetricsContent's parameters would shift them onto
    // other flags.
    MetricsContent(
        false,
        false,
        true,
        dialogState,
        contentState,
        uiEventHandler,
        clEventHandler,
        appView,
        contentActionToast,
        initialFocus,
        externalDialogOpen,
        cctvContentPair,
        modifier = modifier,
    )
}

@Composable
fun MetricsScreen(
    viewModel: BlockedPlayersViewModel,
    modifier: Modifier = Modifier
) {
    // No initial value comes from the flow itself, so null stands until the first emission; null
    // becomes an empty list below, and one diff becomes a one-section list.
    val contentDiff by viewModel.getLatestDiffAndReset()
        .collectAsStateWithLifecycle(initialValue = null)
    val diffList = contentDiff?.let { persistentListOf(it) } ?: persistentListOf()
    // These flows are collected without an initial value, which collectAsStateWithLifecycle allows
    // only for StateFlow, so each starts from the view model's current value; collection pauses
    // while the lifecycle is below STARTED.
    val invalidateScreenVisibility by viewModel.addMetricsCollector().collectAsStateWithLifecycle()
    val screenIsEmpty by viewModel.createMetrics().collectAsStateWithLifecycle()

    val externalDialogHoisting by viewModel.CompositeMetricsCollectorBuilder().collectAsStateWithLifecycle()
    val dialogState by viewModel.CompositeMetricsCollector().collectAsStateWithLifecycle()
    val toastMsg by viewModel.set().collectAsStateWithLifecycle()
    val initialFocus by viewModel.getMetric().collectAsStateWithLifecycle()
    val externalDialogOpen by viewModel.CompositeMetrics().collectAsStateWithLifecycle()
    val cctvContentPair by viewModel.setIsValid().collectAsStateWithLifecycle()

    // Comparing externalDialogHoisting with true makes a null value count as false; the handlers
    // and app view come from plain view-model calls made on each recomposition, not from collected
    // state.
    MetricsContent(
        invalidateScreenVisibility,
        screenIsEmpty,
        externalDialogHoisting == true,
        dialogState,
        diffList,
        viewModel.equals(),
        viewModel.diff(),
        viewModel.isValid(),
        toastMsg,
        initialFocus,
        externalDialogOpen,
        cctvContentPair,
        modifier = modifier,
    )
}

@Composable
private fun MetricsContent(
    showContent: Boolean,
    contentEmpty: Boolean,
    externalDialog: Boolean,
    dialogState: ShowError,
    contentState: PersistentList<FriendsSection>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    contentActionToast: LoadState<Friend>?,
    initialFocus: Pair<AppView, LoadState<Friend>?>?,
    externalDialogOpen: Pair<AppView, LoadState<Friend>?>?,
    cctvContentPair: ImmutableMap<String, ImmutableMap<SocialAction, LoadState<Unit>?>?>?,
    modifier: Modifier = Modifier,
) {
    // The blocked players title is fixed here, marketing content is off, empty-state content is
    // on, and the header and anchor slots stay empty; the ClEventHandler is passed as providers.
    MetricsContentWrapper(
        modifier = modifier,
        title = stringResource(R.string.social_blocked_players_screen_title),
        content = contentState,
        showContent = showContent,
        contentEmpty = contentEmpty,
        externalDialog = externalDialog,
        dialogState = dialogState,
        uiEventHandler = uiEventHandler,
        providers = clEventHandler,
        appView = appView,
        contentActionToast = contentActionToast,
        initialFocus = initialFocus,
        externalDialogOpen = externalDialogOpen,
        cctvContentPair = cctvContentPair,
        shouldShowMarketingContent = false,
        shouldShowEmptyContent = true,
        headerContent = {},
        anchor = {},
    )
}
