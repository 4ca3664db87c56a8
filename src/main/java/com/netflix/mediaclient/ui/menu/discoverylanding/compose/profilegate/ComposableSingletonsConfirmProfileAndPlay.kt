/*
 * Holds one shared composable for the avatar's error slot in the confirm-profile-and-play pill. It
 * ignores the failure and draws the fallback avatar icon, centred in the image's box and tinted
 * with the theme's icon colour.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens

/**
 * Because the lambda is a val on an object, it is created once and the same instance is passed to
 * every RemoteImage that uses it.
 */
object ComposableSingletonsConfirmProfileAndPlay {
  // Shown in place of the avatar when it fails to load.
  val confirmProfileAndPlayLambda: @Composable BoxScope.(Throwable) -> Unit = { _ ->
    val modifier = Modifier.align(Alignment.Center)
    Icon(HawkinsIcon.AvatarFallback, "", modifier,
        color = HawkinsTokens.Color.Icon)
  }
}
