package com.netflix.hawkins.design.component.tokens

import androidx.compose.foundation.shape.a_2
import dimension.DpConverter
import shapes.ShapeFactory

enum class CornerToken {
    CornerExtraSmall,
    CornerExtraSmallTop;

    /**
     * Each entry computes its own shape, both with a 4 dp radius.
     */
    val shape: a_2 = ShapeFactory.roundedCorner(DpConverter.dp(4.0f))
}
