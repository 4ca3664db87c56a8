package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token

/**
 * The Throwable argument is ignored, so every error shows the same utilities icon with an empty
 * string as its second argument.
 */
val profileIconLambda: @Composable (BoxScope.(Throwable) -> Unit) = { _ ->
    val modifier = Modifier.align(Alignment.Center)
    Icon(HawkinsIcon.Utilities, "", modifier, color = Token.Color.IconDefault)
}
