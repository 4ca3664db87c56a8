/*
 * Supplies the lambdas that list sections use: empty content passed to the header, and a 6 dp
 * spacer placed below the entities.
 */
package com.netflix.depp.impl.pinot.section

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ListSectionContent {
    val emptyContent: @Composable () -> Unit = {}

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(6.dp))
    }
}
