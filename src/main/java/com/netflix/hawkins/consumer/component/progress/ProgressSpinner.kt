package com.netflix.hawkins.consumer.component.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Hawkins' spinner styles under the add friends field's name. */
typealias SpinnerStyle = ProgressIndicatorVariant

/** Hawkins' spinner (ProgressIndicator) under the add friends field's names: its style and its stroke's size. */
@Composable
fun ProgressSpinner(modifier: Modifier = Modifier, type: SpinnerStyle = SpinnerStyle.Brand, size: Dp) =
    ProgressIndicator(modifier = modifier, variant = type, strokeWidth = size)
