/*
 * Shows the blocked-players list by collecting state from BlockedPlayersPresenter and passing it
 * into the shared SocialContactsScreen layout. BlockedPlayersScreen collects each presenter flow
 * with collectAsStateWithLifecycle, which collects only while the lifecycle is at least started.
 * It turns the single optional blocked section into a list of zero or one sections and then hands
 * everything to the private BlockedPlayers. BlockedPlayers fixes the title, the subtitle and the
 * empty-state text, and marks the screen as a blocked list. The two composable lambdas at the end
 * call BlockedPlayers directly with fixed sections and empty handlers, so they need no presenter.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.UiAction
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.contacts.ContactSection
import com.netflix.games.social.ui.components.contacts.ContactSectionType
import com.netflix.games.social.ui.models.ContactListItem
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.SocialContact
import com.netflix.games.social.ui.presenters.BlockedPlayersPresenter
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyClEventHandler
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * Sample list holding one MyFriend section with one contact. It is passed to BlockedPlayers only
 * by the one-player sample lambda. The contact's presence and relationship values are used exactly
 * as written here.
 */
private val blockedCards: ImmutableList<ContactSection> = persistentListOf(
    ContactSection(
        ContactSectionType.MyFriend,
        contacts = persistentListOf(
            ContactListItem.Contact(
                SocialContact(
                    userId = "1",
                    contactName = "name",
                    handle = "handle",
                    status = PresenceStatus.Away,
                    gameThumbnail = emptyList(),
                    socialRelationship = SocialRelationship.CONNECTED,
                ),
            ),
        ),
    ),
)

/**
 * Sample list with one section that holds zero contacts. This differs from the empty list of
 * sections that BlockedPlayersScreen passes when the presenter's section is null.
 */
private val emptyBlockedCards: ImmutableList<ContactSection> = persistentListOf(
    ContactSection(
        ContactSectionType.MyFriend,
        contacts = persistentListOf(),
    ),
)

/**
 * Only this entry point touches the presenter. Every value below is read from it on each
 * recomposition and forwarded unchanged, except the blocked section.
 */
@Composable
fun BlockedPlayersScreen(
    presenter: BlockedPlayersPresenter,
    modifier: Modifier = Modifier,
) {
    // The handlers and the active view are read as plain properties rather than collected from a
    // flow.
    val uiEventHandler = presenter.uiEventHandler
    val clEventHandler = presenter.clEventHandler
    val activeView = presenter.activeView
    val showLoading by presenter.showLoading.collectAsStateWithLifecycle()
    val showSubtitle by presenter.showSubtitle.collectAsStateWithLifecycle()
    val backButtonVisible by presenter.backButtonVisible.collectAsStateWithLifecycle()
    val error by presenter.error.collectAsStateWithLifecycle()
    // This is the only collection given an explicit initial value. Until the first emission the
    // section is null, and it is then passed on as an empty list.
    val blockedPlayersSection by presenter.blockedPlayersSection.collectAsStateWithLifecycle(null)
    val onContactCardClicked by presenter.onContactCardClicked.collectAsStateWithLifecycle()
    val contactOptions by presenter.contactOptions.collectAsStateWithLifecycle()
    val profileCall by presenter.profileCall.collectAsStateWithLifecycle()
    val socialActions by presenter.socialActions.collectAsStateWithLifecycle()
    // The section is wrapped before the call. For example, a null section becomes
    // persistentListOf(), and a non-null section S becomes persistentListOf(S), which is a list of
    // exactly one section.
    BlockedPlayers(
        showSubtitle = showSubtitle,
        showLoading = showLoading,
        backButtonVisible = backButtonVisible,
        error = error,
        blockedPlayerCards = blockedPlayersSection?.let { persistentListOf(it) } ?: persistentListOf(),
        uiEventHandler = uiEventHandler,
        clEventHandler = clEventHandler,
        activeView = activeView,
        onContactCardClicked = onContactCardClicked,
        contactOptions = contactOptions,
        profileCall = profileCall,
        socialActions = socialActions,
        modifier = modifier,
    )
}

/**
 * Takes plain values instead of the presenter. This lets the sample lambdas below call it with
 * fixed data and no-op handlers.
 */
@Composable
private fun BlockedPlayers(
    showSubtitle: Boolean,
    showLoading: Boolean,
    backButtonVisible: Boolean,
    error: ShowError,
    blockedPlayerCards: ImmutableList<ContactSection>,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    activeView: AppView,
    onContactCardClicked: UiAction<SocialContact>,
    contactOptions: Pair<AppView, UiAction<SocialContact>>,
    profileCall: Pair<AppView, UiAction<SocialContact>>,
    socialActions: ImmutableMap<String, ImmutableMap<SocialAction, UiAction<Unit>>>,
    modifier: Modifier = Modifier,
) {
    // The first thirteen arguments are positional, so they must follow SocialContactsScreen's
    // parameter order, which differs from this function's own order (showSubtitle comes after
    // error here). Several of them share a type, so swapping them would still compile: showLoading
    // and backButtonVisible are both Boolean, and contactOptions and profileCall are both
    // Pair<AppView, UiAction<SocialContact>>. The blocked-list flag is always true and
    // actionClicked is always false on this screen. The trailing lambda receives a content
    // modifier and supplies the empty-state text.
    SocialContactsScreen(
        stringResource(R.string.social_blocked_players_screen_title),
        showLoading,
        backButtonVisible,
        error,
        showSubtitle,
        blockedPlayerCards,
        uiEventHandler,
        clEventHandler,
        activeView,
        onContactCardClicked,
        contactOptions,
        profileCall,
        socialActions,
        modifier,
        actionClicked = false,
        isBlockedList = true,
        subtitle = {
            Text(
                text = stringResource(R.string.social_blocked_list_subtitle),
                modifier = Modifier
                    .padding(vertical = 10.dp)
                    .align(Alignment.Center)
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .withTestTag("test_tag_blocked_players_screen"),
                color = Token.Color.SecondaryText,
                style = Token.Typography.Subtitle,
                textAlign = TextAlign.Center,
                maxLines = 3,
            )
            Spacer(Modifier.height(12.dp))
        },
    ) { contentModifier ->
        // Shown when no player is blocked
        Text(
            text = stringResource(R.string.social_blocked_list_empty_message),
            modifier = contentModifier
                .align(Alignment.Center)
                .padding(12.dp)
                .fillMaxWidth()
                .withTestTag("test_tag_empty_blocked_players"),
            style = Token.Typography.Body,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }
}

// Sample content for previews with one blocked player.
private val blockedPlayersPreview: @Composable (Theme) -> Unit = {
    BlockedPlayers(
        showSubtitle = false,
        showLoading = false,
        backButtonVisible = true,
        error = ShowError(false),
        blockedPlayerCards = blockedCards,
        uiEventHandler = EmptyUiEventHandler(),
        clEventHandler = EmptyClEventHandler(),
        activeView = AppView.gameSocialInGamePlayerCard,
        onContactCardClicked = UiAction.None,
        contactOptions = Pair(AppView.UNKNOWN, UiAction.None),
        profileCall = Pair(AppView.UNKNOWN, UiAction.None),
        socialActions = persistentMapOf(),
        modifier = Modifier.fillMaxSize(),
    )
}

// Sample content for previews with no blocked players.
private val emptyBlockedPlayersPreview: @Composable (Theme) -> Unit = {
    BlockedPlayers(
        showSubtitle = false,
        showLoading = false,
        backButtonVisible = true,
        error = ShowError(false),
        blockedPlayerCards = emptyBlockedCards,
        uiEventHandler = EmptyUiEventHandler(),
        clEventHandler = EmptyClEventHandler(),
        activeView = AppView.gameSocialInGamePlayerCard,
        onContactCardClicked = UiAction.None,
        contactOptions = Pair(AppView.UNKNOWN, UiAction.None),
        profileCall = Pair(AppView.UNKNOWN, UiAction.None),
        socialActions = persistentMapOf(),
        modifier = Modifier.fillMaxSize(),
    )
}
