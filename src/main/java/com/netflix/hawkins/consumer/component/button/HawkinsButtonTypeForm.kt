package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The label-only button in the form the guest welcome calls it (in no file): its type named
 * buttonType. The label comes first, so positional calls of the type-first form keep theirs.
 */

@Composable
fun HawkinsButton(
    text: String,
    buttonType: HawkinsButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = HawkinsButton(type = buttonType, text = text, onClick = onClick, modifier = modifier, enabled = enabled)
