package com.netflix.games.social.ui.components.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.games.social.ui.components.tabs.PagerTabRow

/** The top bar's pager tabs, as it names them: the first commit's PagerTabRow (a chip a page). */
@Composable
fun DsCarouselPager(state: PagerState, items: List<String>, modifier: Modifier = Modifier) =
    PagerTabRow(state, items, modifier)
