package com.netflix.games.social.ui.components.friendspage

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.topbar.AnimatedScrim
import com.netflix.games.social.ui.components.topbar.AnimatedTopBar
import com.netflix.games.social.ui.components.topbar.GameTopBar
import com.netflix.games.social.ui.components.topbar.PagerSection
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/*
 * The friends page's slots under the names its previews use (FriendsPageSlots): the first commit's
 * top bar pieces (components/topbar), parameter for parameter.
 */

/** The animated top bar; its height as measured goes to onTabSelected. */
@Composable
fun FriendsHeader(visible: Boolean, handler: UiEventHandler, modifier: Modifier = Modifier, title: String? = null, onTabSelected: ((Int) -> Unit)? = null) =
    AnimatedTopBar(visible, handler, modifier, title, onTabSelected)

/** The pager section; its height as measured goes to onPageChanged. */
@Composable
fun FriendsPager(
    visible: Boolean,
    handler: UiEventHandler,
    state: PagerState,
    list: List<String>,
    modifier: Modifier = Modifier,
    title: String? = null,
    onPageChanged: (Int) -> Unit,
) = PagerSection(visible, handler, state, list, modifier, title, onPageChanged)

/** The game's top bar, its back to game button shown on showBackButton. */
@Composable
fun FriendsTopBar(title: String?, handler: UiEventHandler, modifier: Modifier = Modifier, showBackButton: Boolean = false) =
    GameTopBar(title, handler, modifier, showBackButton)

/** The scrim over the top bar slot. */
@Composable
fun FriendsTabs(visible: Boolean, onMeasured: ((Int) -> Unit)?, modifier: Modifier = Modifier, topBar: @Composable () -> Unit) =
    AnimatedScrim(visible, onMeasured, modifier, topBar)
