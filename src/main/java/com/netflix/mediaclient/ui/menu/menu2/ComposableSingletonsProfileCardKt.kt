/*
 * Keeps a single error-content lambda for the profile card in a field, so every caller gets the
 * same instance. The lambda runs in BoxScope, which is what lets it call align to center the
 * placeholder icon.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.component.icon.DrawIconWithTheme as Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Tokens

object ComposableSingletonsProfileCardKt {
    // Shown centered in the box when loading the profile image fails
    private val errorContent: @Composable BoxScope.(Throwable) -> Unit = { _ ->
        val modifier = Modifier.align(Alignment.Center)
        Icon(
            icon = HawkinsIcon.Utilities,
            contentDescription = "",
            modifier = modifier,
            color = Tokens.Colors.PlaceholderIcon)
    }

    /**
     * Returns the stored lambda without creating a new one; the JvmName annotation fixes the
     * method's JVM-visible name apart from its Kotlin name.
     */
    @JvmName("getLambda\$_22784031\$NetflixGames_1_9_1_22_release")
    fun getLambda_22784031_NetflixGames_1_9_1_22_release():
    @Composable BoxScope.(Throwable) -> Unit = errorContent
}
