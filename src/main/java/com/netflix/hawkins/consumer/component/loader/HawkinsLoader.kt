package com.netflix.hawkins.consumer.component.loader

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/** The loading indicator the discovery page shows before its first page (in no file): a spinner in the accent colour. */
@Composable
fun HawkinsLoader(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier, color = resolveColor(Token.Color.Accent))
}
