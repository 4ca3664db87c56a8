/*
 * Holds a component's tokens in an object whose property initializers and init blocks run once,
 * top to bottom, on first access. Each token property reads the one declared just above it, so
 * every one ends up as the same DefaultToken value held by containerToken. The init blocks call
 * DpConverter.dp and TokenRegistry.set between the properties, so those calls happen in that
 * declaration order.
 */
package com.netflix.hawkins.design.component.tokens

import com.netflix.hawkins.consumer.tokens.common.defaults.DefaultToken
import com.netflix.hawkins.consumer.tokens.common.setup.TokensInitializer
import com.netflix.hawkins.consumer.tokens.registry.TokenRegistry
import dimension.DpConverter

object ComponentTokens {
    val containerToken = DefaultToken

    // Dimension values are converted here in declaration order; their results are not kept.
    init {
        DpConverter.dp(1.0f)
    }

    val contentToken = containerToken
    val labelToken = contentToken

    init {
        DpConverter.dp(56.0f)
    }

    /**
     * containerCorner is the only property outside the chain, and reading CornerToken here
     * initializes that enum during this object's setup.
     */
    val containerCorner = CornerToken.CornerExtraSmallTop
    val indicatorToken = labelToken

    init {
        DpConverter.dp(1.0f)
    }

    val focusedContainerToken = indicatorToken
    val focusedContentToken = focusedContainerToken
    val focusedLabelToken = focusedContentToken
    val focusedIndicatorToken = focusedLabelToken
    val hoveredContainerToken = focusedIndicatorToken
    val hoveredContentToken = hoveredContainerToken
    val hoveredLabelToken = hoveredContentToken
    val hoveredIndicatorToken = hoveredLabelToken
    val pressedContainerToken = hoveredIndicatorToken
    val pressedContentToken = pressedContainerToken
    val pressedLabelToken = pressedContentToken
    val pressedIndicatorToken = pressedLabelToken
    val disabledContainerToken = pressedIndicatorToken

    init {
        DpConverter.dp(2.0f)
    }

    val disabledContentToken = disabledContainerToken
    val disabledLabelToken = disabledContentToken
    val disabledIndicatorToken = disabledLabelToken
    val errorContainerToken = disabledIndicatorToken
    val errorContentToken = errorContainerToken

    init {
        DpConverter.dp(1.0f)
    }

    val errorLabelToken = errorContentToken

    init {
        // TokenRegistry.set gets the same TokensInitializer here and in the two later init blocks,
        // each call at its place in the sequence.
        TokenRegistry.set(TokensInitializer)
    }

    val errorIndicatorToken = errorLabelToken
    val leadingIconToken = errorIndicatorToken
    val trailingIconToken = leadingIconToken
    val placeholderToken = trailingIconToken

    init {
        TokenRegistry.set(TokensInitializer)
    }

    val supportingTextToken = placeholderToken

    init {
        DpConverter.dp(20.0f)
    }

    val inputTextToken = supportingTextToken

    init {
        TokenRegistry.set(TokensInitializer)
    }

    val prefixToken = inputTextToken

    init {
        DpConverter.dp(24.0f)
    }
}
