package com.netflix.games.social.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.mediaclient.ui.common.compose.ErrorDialog

/** The social list screen's error dialog: the SDK's ErrorDialog for the error's code. */
@Composable
fun ShowErrorDialog(
    modifier: Modifier = Modifier,
    messageResId: Int? = null,
    closeError: () -> Unit,
) = ErrorDialog(closeError, modifier, messageResId)
