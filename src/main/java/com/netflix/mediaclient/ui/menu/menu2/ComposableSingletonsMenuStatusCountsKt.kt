/*
 * Holds one themed composable lambda that ignores its Theme argument and draws MenuStatusCounts
 * with a count of 2, returning that same instance from its getter.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.tokens.Theme

object ComposableSingletonsMenuStatusCountsKt {
    private val statusCountsContent: @Composable (Theme) -> Unit = { _ ->
        MenuStatusCounts(2, Modifier)
    }

    @JvmName("getLambda\$1238147038\$NetflixGames_1_9_1_22_release")
    fun getLambda_1238147038_NetflixGames_1_9_1_22_release():
    @Composable (Theme) -> Unit =
        statusCountsContent
}
