/*
 * Holds one shared composable lambda that draws nothing when invoked.
 */
package com.netflix.depp.impl.pinot.section

import androidx.compose.runtime.Composable

object EmptyComposableContent {
    val content: @Composable () -> Unit = {}
}
