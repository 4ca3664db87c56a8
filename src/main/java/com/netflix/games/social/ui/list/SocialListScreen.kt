/*
 * Renders a social friends screen in Compose that shows an offline screen, a sectioned friend
 * list, custom empty content or a loading screen, with a header, an offline hint, error dialog and
 * three friend bottom sheets. SocialListScreen fills the given space and passes all of its inputs
 * to MetricsContent, then adds the error dialog. MetricsContent draws the list area through
 * ListContent first and the header, hint and sheets after it, so those sit above the list. The
 * header writes its measured height into the shared tabItemPadding state, and every ListContent
 * branch reads that state as its top padding. Sheet and action states come from the caller and are
 * only passed through.
 */
package com.netflix.games.social.ui.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.ModalState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.common.ShowErrorDialog
import com.netflix.games.social.ui.components.header.ScreenHeader
import com.netflix.games.social.ui.components.header.ScreenTitle
import com.netflix.games.social.ui.components.sections.MetricsList
import com.netflix.games.social.ui.components.sections.SectionType
import com.netflix.games.social.ui.components.sections.SocialSectionList
import com.netflix.games.social.ui.components.sheets.FriendActionsSheet
import com.netflix.games.social.ui.components.sheets.PrimaryFriendSheet
import com.netflix.games.social.ui.components.sheets.SecondaryFriendSheet
import com.netflix.games.social.ui.models.MetricItemData
import com.netflix.games.social.ui.models.OnlineStatus
import com.netflix.games.social.ui.models.SocialListItem
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_bottom_sheet_content
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.coroutines.CoroutineScope

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.ImmutableMap as d_2

import kotlin.Pair

/**
 * One My Friends section holding a single metric item built from fixed literal fields: away
 * status, connected relationship and no associations.
 */
private val initialSections =
    listOf(
        MetricsList(
            id = SectionType.MyFriend,
            titleResId = R.string.social_friends_screen_my_friends_section_header,
            items =
                persistentListOf(
                    SocialListItem.MetricItem(
                        content =
                            MetricItemData(
                                friendship = OnlineStatus.Away,
                                associations = emptyList(),
                                socialRelationship = SocialRelationship.CONNECTED,
                                id = "1",
                                gamerTag = "name",
                                handler = "handle",
                            ),
                    ),
                ),
        ),
    )

/**
 * Stateless apart from remembered UI state: loading, error and sheet visibility all come from the
 * caller, and user actions leave through handler and clEventHandler. The showHeaderWhen flags only
 * take effect when header is non-null.
 */
@Suppress("LongParameterList")
@Composable
fun SocialListScreen(
    title: String,
    isLoading: Boolean,
    isConnected: Boolean,
    error: ShowError,
    showOfflineScreen: Boolean,
    sections: List<MetricsList>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    friendActionsState: ModalState<MetricItemData>,
    primarySheetState: Pair<AppView, ModalState<MetricItemData>>,
    secondarySheetState: Pair<AppView, ModalState<MetricItemData>>,
    actionStates: d_2<String, d_2<SocialAction, ModalState<Unit>>>,
    modifier: Modifier = Modifier,
    testTag: String = "",
    showBackButton: Boolean = true,
    showHeaderWhenLoading: Boolean = false,
    showHeaderWhenEmpty: Boolean = false,
    header: (@Composable BoxWithConstraintsScope.() -> Unit)? = null,
    emptyContent: (@Composable BoxScope.(modifier: Modifier) -> Unit)? = null,
) {
    // Handed to the three sheets and FriendActionsSheet so they can launch work tied to this
    // composition.
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Starts at 0.dp, so content has no top offset until the header reports its first height;
    // remembered so the value survives recomposition.
    val tabItemPadding = remember { mutableStateOf(0.dp) }
    val listState = rememberLazyListState()
    // derivedStateOf makes readers recompose only when the boolean flips: an offset going from 5
    // to 15 px changes nothing, while 15 to 25 px turns it true.
    val isScrolled = remember { derivedStateOf { listState.isScrolled() } }
    val modifier1 = modifier.fillMaxSize().withTestTag(testTag)

    BoxWithConstraints(modifier = modifier1) {
        MetricsContent(
            density,
            isConnected,
            showOfflineScreen,
            friendActionsState,
            handler,
            clEventHandler,
            view,
            actionStates,
            scope,
            primarySheetState,
            secondarySheetState,
            isLoading,
            sections,
            showHeaderWhenLoading,
            header,
            emptyContent,
            showHeaderWhenEmpty,
            listState,
            tabItemPadding,
            isScrolled,
            title,
            showBackButton,
        )
    }

    // Drawn after the main box so the dialog lies above it; closing it sends an event carrying the
    // error's key rather than hiding it locally.
    if (error.isVisible) {
        ShowErrorDialog(
            modifier = Modifier.withTestTag("test_tag_social_list_error_dialog"),
            messageResId = error.messageResId,
            closeError = { dismissError(handler, error) },
        )
    }
}

// The list counts as scrolled once its first item is off screen or moved by more than 20 px.
private fun LazyListState.isScrolled() =
    this.firstVisibleItemIndex > 0 || this.firstVisibleItemScrollOffset > 20

/**
 * Lays out the screen's layers in draw order: list area, header, offline hint, then the sheets,
 * each sheet getting its own state and the shared action states.
 */
@Composable
@Suppress("LongParameterList")
private fun BoxWithConstraintsScope.MetricsContent(
    density: Density,
    isConnected: Boolean,
    showOfflineScreen: Boolean,
    friendActionsState: ModalState<MetricItemData>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    actionStates: d_2<String, d_2<SocialAction, ModalState<Unit>>>,
    scope: CoroutineScope,
    primarySheetState: Pair<AppView, ModalState<MetricItemData>>,
    secondarySheetState: Pair<AppView, ModalState<MetricItemData>>,
    isLoading: Boolean,
    sections: List<MetricsList>,
    showHeaderWhenLoading: Boolean,
    header: (@Composable BoxWithConstraintsScope.() -> Unit)?,
    emptyContent: (@Composable BoxScope.(modifier: Modifier) -> Unit)?,
    showHeaderWhenEmpty: Boolean,
    listState: LazyListState,
    tabItemPadding: MutableState<Dp>,
    isScrolled: State<Boolean>,
    title: String,
    showBackButton: Boolean,
) {
    // Both values come from the same width check, so exactly one of them is true on any
    // composition.
    val isWide = overWidthThreshold()
    val isNarrow = !overWidthThreshold()
    // A fresh full-size constraints scope lets ListContent align its children inside it.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        ListContent(
            showOfflineScreen,
            isWide,
            isLoading,
            sections,
            showHeaderWhenLoading,
            header,
            emptyContent,
            showHeaderWhenEmpty,
            actionStates,
            handler,
            clEventHandler,
            view,
            listState,
            tabItemPadding,
        )
    }
    // Reading the derived value here ties this composable to scroll changes only through the
    // boolean.
    val scrolled = isScrolled.value
    // The header reports its height in pixels; it becomes the top padding of the content below it.
    val onHeightChanged: (Int) -> Unit =
        remember(density) { { height: Int -> tabItemPadding.value = with(density) { height.toDp() } } }
    // The header is composed after the list so it overlays the scrolling content rather than
    // pushing it down.
    ScreenHeader(scrolled, onHeightChanged) {
        ScreenTitle(title, handler, showBackButton = showBackButton)
    }
    // Shown only when disconnected and the full offline screen is not up, so the two offline
    // messages never appear together; navigation bar insets keep it above system buttons.
    AnimatedOfflineHint(
        !isConnected && !showOfflineScreen,
        stringResource(R.string.social_offline_screen_body),
        isNarrow,
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
    )
    // On wide screens each sheet is capped at the narrowed bottom sheet width; on narrow screens
    // it uses the full width.
    FriendActionsSheet(
        friendActionsState,
        handler,
        clEventHandler,
        view,
        actionStates,
        scope,
        if (isWide) Modifier.widthIn(max = width_narrowed_bottom_sheet_content) else Modifier,
    )
    PrimaryFriendSheet(
        primarySheetState,
        handler,
        clEventHandler,
        actionStates,
        scope,
        if (isWide) Modifier.widthIn(max = width_narrowed_bottom_sheet_content) else Modifier,
    )
    SecondaryFriendSheet(
        secondarySheetState,
        handler,
        clEventHandler,
        actionStates,
        scope,
        if (isWide) Modifier.widthIn(max = width_narrowed_bottom_sheet_content) else Modifier,
    )
}

/**
 * Chooses one body for the screen, checking branches in order so the first match wins.
 */
@Composable
@Suppress("LongParameterList")
private fun BoxWithConstraintsScope.ListContent(
    showOfflineScreen: Boolean,
    isWide: Boolean,
    isLoading: Boolean,
    sections: List<MetricsList>,
    showHeaderWhenLoading: Boolean,
    header: (@Composable BoxWithConstraintsScope.() -> Unit)?,
    emptyContent: (@Composable BoxScope.(modifier: Modifier) -> Unit)?,
    showHeaderWhenEmpty: Boolean,
    actionStates: d_2<String, d_2<SocialAction, ModalState<Unit>>>,
    handler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    listState: LazyListState,
    tabItemPadding: MutableState<Dp>,
) {
    when {
        // The offline screen takes priority even if sections are already loaded.
        showOfflineScreen ->
            OfflineHintFullScreen(
                (if (isWide) Modifier.widthIn(max = width_narrowed_content) else Modifier)
                    .fillMaxSize()
                    .padding(horizontal = 12.dp)
                    .align(Alignment.Center),
            )
        // An empty sections list falls to the loading branch: isLoading false with no sections
        // still shows the loading screen.
        !isLoading && sections.isNotEmpty() ->
            // The custom empty content replaces the list when no section has any item.
            if (emptyContent != null && !sections.any { it.items.isNotEmpty() }) {
                // Without the flag the empty content stands alone and the header is hidden.
                if (showHeaderWhenEmpty && header != null) {
                    ContentContainer(
                        header = header,
                        isExpandedLayout = isWide,
                        topPadding = tabItemPadding.value,
                    )
                }
                // The empty content receives this scope and a centered modifier, narrowed on wide
                // layouts.
                emptyContent(
                    this,
                    (if (isWide) Modifier.widthIn(max = width_narrowed_content) else Modifier)
                        .padding(horizontal = 12.dp)
                        .align(Alignment.Center),
                )
            } else {
                // The header is passed as the list's trailing content, so it scrolls with the
                // sections; the list starts below the measured header height.
                SocialSectionList(
                    sections,
                    actionStates,
                    handler,
                    clEventHandler,
                    view,
                    isWide,
                    Modifier.padding(horizontal = 12.dp),
                    listState = listState,
                    topPadding = tabItemPadding.value,
                ) {
                    // Invoked with the outer ListContent receiver so the header gets the
                    // BoxWithConstraintsScope it expects; a null header adds nothing.
                    header?.invoke(this@ListContent)
                }
            }
        else -> {
            // Covers both real loading and the empty-sections case; the header appears above the
            // spinner only when requested and present.
            if (showHeaderWhenLoading && header != null) {
                ContentContainer(
                    header = header,
                    isExpandedLayout = isWide,
                    topPadding = tabItemPadding.value,
                )
            }
            // Centered and pushed down by the header height so the spinner does not sit under the
            // header.
            LoadingScreen(
                (if (isWide) Modifier.widthIn(max = width_narrowed_content) else Modifier)
                    .padding(horizontal = 12.dp)
                    .padding(top = tabItemPadding.value)
                    .align(Alignment.Center),
            )
        }
    }
}

/**
 * Pins the header to the top center below topPadding, capping its width only in the expanded
 * layout.
 */
@Composable
@Suppress("LongMethod")
private fun BoxWithConstraintsScope.ContentContainer(
    header: @Composable BoxWithConstraintsScope.() -> Unit,
    isExpandedLayout: Boolean,
    topPadding: Dp,
) {
    Box(
        modifier =
            Modifier.align(Alignment.TopCenter)
                .padding(horizontal = 12.dp)
                .padding(top = topPadding)
                .let {
                    if (isExpandedLayout) it.widthIn(max = width_narrowed_content) else it
                },
    ) {
        header(this@ContentContainer)
    }
}

/**
 * Sends the close event keyed by the error so the owner of the error state can clear it.
 */
private fun dismissError(handler: UiEventHandler, error: ShowError) =
    handler.onUiEvent(BaseUiEvent.CloseErrorDialog(error.errorKey))
