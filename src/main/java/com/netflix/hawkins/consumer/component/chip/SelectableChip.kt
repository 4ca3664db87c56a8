package com.netflix.hawkins.consumer.component.chip

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Hawkins' chip styles as the pager tabs name them (missing from the first commit): a bordered chip. */
enum class ChipVariant { Border }

/** Hawkins' selectable chip (missing from the first commit; written from the pager tabs), on material3's filter chip. */
@Composable
fun SelectableChip(
    onClick: () -> Unit,
    additionalModifier: Modifier = Modifier,
    textValue: String,
    size: ChipVariant = ChipVariant.Border,
    isSelected: Boolean = false,
) {
    FilterChip(selected = isSelected, onClick = onClick, label = { Text(textValue) }, modifier = additionalModifier)
}
