package com.netflix.depp.impl.gamecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The one width every game card takes, so a row's cards line up (in no file; written where the card names it). */
@Composable
fun gameCardWidth(): Dp = 112.dp
