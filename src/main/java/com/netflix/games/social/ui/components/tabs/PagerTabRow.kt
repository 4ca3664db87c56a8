/*
 * Shows one equally weighted selectable chip per tab title and animates the pager to a chip's page
 * when it is tapped; a chip is shown as selected when its index matches the pager's current page.
 */
package com.netflix.games.social.ui.components.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.chip.ChipVariant
import com.netflix.hawkins.consumer.component.chip.SelectableChip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun scrollToTab(scope: CoroutineScope, state: PagerState, i: Int) {
    // animateScrollToPage suspends, so it runs in a coroutine on the composition-bound scope and
    // is cancelled if the row leaves composition.
    scope.launch {
        state.animateScrollToPage(i)
    }
}

@Composable
fun PagerTabRow(state: PagerState, list: List<String>, modifier: Modifier = Modifier) {
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection is read from currentPage rather than from the tapped index, so the highlight
        // moves as the pager scrolls, not at the moment of the tap.
        list.forEachIndexed { index, s ->
            SelectableChip(
                onClick = { scrollToTab(scope, state, index) },
                additionalModifier = Modifier.weight(1f),
                textValue = s,
                size = ChipVariant.Border,
                isSelected = (state.currentPage == index),
            )
        }
    }
}
