package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.progress.ProgressIndicator

/** A screen's loading state (missing from the first commit; written from the social list screen): a spinner in the middle. */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        ProgressIndicator(modifier = Modifier.size(56.dp))
    }
}
