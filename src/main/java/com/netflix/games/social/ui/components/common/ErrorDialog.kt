package com.netflix.games.social.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The in-game social screen's error dialog: the SDK's ErrorDialog for the error's code. */
@Composable
fun ErrorDialog(onDismiss: () -> Unit, modifier: Modifier = Modifier, messageRes: Int? = null) =
    com.netflix.mediaclient.ui.common.compose.ErrorDialog(onDismiss, modifier, messageRes)
