/*
 * Lists corner tokens, each holding its own RoundedCornerShape with 4 dp on every corner.
 */
package com.netflix.hawkins.design.component.tokens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

enum class CornerToken {
    CornerExtraSmall,
    CornerExtraSmallTop;

    val shape: RoundedCornerShape = RoundedCornerShape(4.0f.dp)
}
