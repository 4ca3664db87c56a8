/*
 * Holds composable lambdas for the friends page: public slots that draw a back arrow or the games
 * logo, and private previews that render FriendsHeader, FriendsPager, FriendsTopBar and
 * FriendsTabs with fixed titles, an EmptyUiEventHandler and no-op callbacks. Each preview takes a
 * Theme and ignores it.
 */
package com.netflix.games.social.ui.components.friendspage

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.common.compose.EmptyUiEventHandler
import com.netflix.nfgsdk.R

object FriendsPageSlots {
    /**
     * backArrowIcon, navigationIcon and upButtonIcon draw the same arrow with the same content
     * description, but as separate values each can be changed alone.
     */
    val backArrowIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, stringResource(R.string.back_arrow_content_description))
    }

    val navigationIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, stringResource(R.string.back_arrow_content_description))
    }

    /**
     * A null content description leaves the logo without a spoken label; FillHeight scales it to
     * the 31dp height and lets the width follow the image's aspect ratio.
     */
    val gamesLogo: @Composable () -> Unit = {
        Image(
            ImageVector.vectorResource(R.drawable.ic_logo_netflix_games),
            null,
            Modifier.height(31.dp),
            contentScale = ContentScale.FillHeight,
        )
    }

    val upButtonIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowBack, stringResource(R.string.back_arrow_content_description))
    }

    /**
     * Differs from headerPreview only in passing false instead of true as the first argument.
     */
    private val headerPreviewInactive: @Composable (Theme) -> Unit = { _ ->
        FriendsHeader(false, EmptyUiEventHandler(), title = "Friends", onTabSelected = {})
    }

    private val headerPreview: @Composable (Theme) -> Unit = { _ ->
        FriendsHeader(true, EmptyUiEventHandler(), title = "Friends", onTabSelected = {})
    }

    /**
     * The pageCount of 2 matches the two page titles passed in; the pager state is remembered
     * inside the lambda because it needs a composition.
     */
    private val pagerPreviewInactive: @Composable (Theme) -> Unit = { _ ->
        val handler = EmptyUiEventHandler()
        val pagerState = rememberPagerState(pageCount = { 2 })
        FriendsPager(
            false,
            handler,
            pagerState,
            listOf("Friends List", "Friends List2"),
            title = "Friends",
            onPageChanged = {},
        )
    }

    private val pagerPreview: @Composable (Theme) -> Unit = { _ ->
        val handler = EmptyUiEventHandler()
        val pagerState = rememberPagerState(pageCount = { 2 })
        FriendsPager(
            true,
            handler,
            pagerState,
            listOf("Friends List", "Friends List2"),
            title = "Friends",
            onPageChanged = {},
        )
    }

    private val topBarPreview: @Composable (Theme) -> Unit = { _ ->
        FriendsTopBar("Friends", EmptyUiEventHandler(), showBackButton = true)
    }

    /**
     * Same top bar as topBarPreview but with no Theme parameter, the shape tabsPreview passes as
     * the topBar of FriendsTabs.
     */
    private val topBarContent: @Composable () -> Unit = {
        FriendsTopBar("Friends", EmptyUiEventHandler(), showBackButton = true)
    }

    private val tabsPreview: @Composable (Theme) -> Unit = { _ ->
        FriendsTabs(true, {}, topBar = topBarContent)
    }
}
