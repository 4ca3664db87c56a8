/*
 * Builds the add friends screen by collecting an add-friends view model's state flows and handing
 * them to the shared metrics content wrapper, with a suggested friends list placed in the header
 * slot. The latest diff is turned into a list of zero or one section, and the other flows are
 * passed through as they are. The event handler is fetched once at the start and shared by the
 * wrapper and the suggested list. A private sample section with one suggested friend sits
 * alongside.
 */
package com.netflix.games.social.ui.c

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.c.CompositeMetrics as MetricsContentWrapper
import com.netflix.games.social.ui.components.a.getMetric as SuggestedFriendsList
import com.netflix.games.social.ui.components.e.CompositeMetrics as SectionType
import com.netflix.games.social.ui.components.e.diff as FriendsSection
import com.netflix.games.social.ui.d.toString as AddFriendsViewModel
import com.netflix.games.social.ui.models.diff as Presence
import com.netflix.games.social.ui.models.getMetric.putMetric as SuggestedFriendItem
import com.netflix.games.social.ui.models.putMetric as Friend
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.persistentListOf

/**
 * One SuggestedFriend section with its header string resource and a single friend whose
 * relationship is NONE.
 */
private val suggestedSections = listOf(
    FriendsSection(
        metrics = SectionType.SuggestedFriend,
        header = R.string.social_add_friends_screen_suggested_friends_section_header,
        friends = persistentListOf(
            SuggestedFriendItem(
                Friend(
                    id = "1",
                    name = "name",
                    handle = "handle",
                    gamePresence = Presence.Away,
                    profileBadges = listOf(),
                    relationship = SocialRelationship.NONE,
                )
            )
        )
    )
)

@Composable
fun FriendsScreen(
    viewModel: AddFriendsViewModel,
    modifier: Modifier = Modifier
) {
    // Fetched once and held in a local so the wrapper and the header list receive the same handler
    // value.
    val uiEventHandler = viewModel.equals()
    // Starts as null until the flow emits, so the screen first renders with an empty content list.
    val contentDiff by viewModel.StatefulSystemMetricsCollector().collectAsStateWithLifecycle(initialValue = null)
    // Convert nullable diff to a persistent list of length 0 or 1.
    val diffList = contentDiff?.let { persistentListOf(it) } ?: persistentListOf()
    // Collected without initial values, so these are StateFlows read from their current value;
    // collection pauses while the lifecycle is below STARTED.
    val screenIsEmpty by viewModel.createMetrics().collectAsStateWithLifecycle()
    val externalDialogHoisting by viewModel.CompositeMetricsCollectorBuilder().collectAsStateWithLifecycle()
    val dialogState by viewModel.CompositeMetricsCollector().collectAsStateWithLifecycle()
    val invalidateScreenVisibility by viewModel.addMetricsCollector().collectAsStateWithLifecycle()
    val toastMsg by viewModel.set().collectAsStateWithLifecycle()
    val initialFocus by viewModel.getMetric().collectAsStateWithLifecycle()
    val externalDialogOpen by viewModel.CompositeMetrics().collectAsStateWithLifecycle()
    val cctvContentPair by viewModel.setIsValid().collectAsStateWithLifecycle()
    // Kept as a State object rather than delegated with by, so its value is read only inside the
    // headerContent lambda, and a change reaches the header composition where it is read.
    val suggestedFriends = viewModel.getLatestDiff().collectAsStateWithLifecycle()

    // Loading display is forced on, and the test tag lets UI tests find this screen. In the
    // header, vertical padding is 10 dp when overWidthThreshold returns true and 20 dp otherwise,
    // so a layout under the threshold gets 20 dp above and below the list.
    MetricsContentWrapper(
        title = stringResource(R.string.social_add_friends_screen_title),
        showContent = invalidateScreenVisibility,
        content = diffList,
        contentEmpty = screenIsEmpty,
        externalDialog = externalDialogHoisting,
        dialogState = dialogState,
        uiEventHandler = uiEventHandler,
        providers = viewModel.diff(),
        appView = viewModel.isValid(),
        contentActionToast = toastMsg,
        initialFocus = initialFocus,
        externalDialogOpen = externalDialogOpen,
        cctvContentPair = cctvContentPair,
        isShowingLoading = true,
        modifier = modifier,
        testTag = "test_tag_add_friends_screen",
        // Lambda slot that displays the suggested friends UI.
        headerContent = {
            val overWidth = overWidthThreshold()
            SuggestedFriendsList(
                uiEventHandler,
                suggestedFriends.value,
                modifier = Modifier
                    .padding(vertical = if (overWidth) 10.dp else 20.dp)
                    .fillMaxWidth(),
            )
        }
    )
}
