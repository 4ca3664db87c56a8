/*
 * Holds two composable lambdas for a bottom sheet, both scoped to BoxWithConstraintsScope: one
 * draws DefaultContent, and the other accepts an ItemModel and draws ItemContent.
 */
package com.netflix.games.social.ui.components.bottomsheet.actions

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import com.netflix.games.social.ui.components.bottomsheet.DefaultContent
import com.netflix.games.social.ui.models.ItemModel

internal object ActionContents {
    val content: @Composable BoxWithConstraintsScope.() -> Unit = {
        DefaultContent()
    }
    
    // The model is not passed on to the content.
    val contentWithModel: @Composable BoxWithConstraintsScope.(ItemModel) -> Unit = { model ->
        ItemContent()
    }
}
