/*
 * Holds two prebuilt composable lambdas for a status dot; each takes a Theme and ignores it. One
 * draws an 11 dp Circle in the StatusFill color. The other draws an 11 dp Ring in the StatusRing
 * color with a 2 dp argument.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.resolveColor

object ComposableSingletons {
    object StatusDotKt {
        /**
         * Because these are vals, every caller gets the same lambda instance rather than a new
         * one.
         */
        val lambda1875731412NetflixGames_1_9_1_22_release: @Composable (Theme) -> Unit = { _ ->
            Circle(
                resolveColor(Token.Color.StatusFill),
                Modifier.size(11.dp),
            )
        }

        val lambda1773350028NetflixGames_1_9_1_22_release: @Composable (Theme) -> Unit = { _ ->
            Ring(
                resolveColor(Token.Color.StatusRing),
                2.dp,
                Modifier.size(11.dp),
            )
        }
    }
}
