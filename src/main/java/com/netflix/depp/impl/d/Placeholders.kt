/*
 * Holds a composable placeholder that ignores its box scope and error and builds content from one
 * color resource.
 */
package com.netflix.depp.impl.d

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import b2.b_2
import com.netflix.nfgsdk.R
import l1.c_2

object Placeholders {

    /**
     * Both arguments are discarded, so every error shows the same placeholder.
     */
    val placeholderContent : (@Composable (BoxScope, Throwable) -> Unit) = { _, _ ->
        c_2(b_2.a(R.color.lolomo_row_dark_placeholder, currentComposer, 0))
    }
}
