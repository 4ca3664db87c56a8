/*
 * Supplies preview inputs for an action button: the provider yields State values, each pairing
 * showLoading and showSuccess flags with an ActionButtonProperties. Seven combinations are listed.
 * The first is the idle state. Then come three loading and three success variants, each set trying
 * default properties, the invisible flag or the hide-text flag for that state.
 */
package com.netflix.mediaclient.ui.common.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

private class ActionButtonStatePreviewParameterProvider : PreviewParameterProvider<State> {
    /**
     * A new sequence is built on each read. No entry sets both showLoading and showSuccess to
     * true, so that combined case is never previewed.
     */
    override val values: Sequence<State>
        get() = sequenceOf(
            // Initial State
            State(false, false, ActionButtonProperties()),
            // Loading states variants
            State(true, false, ActionButtonProperties()),
            State(true, false, ActionButtonProperties(invisibleWhenShowingLoading = true)),
            State(true, false, ActionButtonProperties(hideTextWhenShowingLoading = true)),
            // Success states variants
            State(false, true, ActionButtonProperties()),
            State(false, true, ActionButtonProperties(invisibleWhenShowingSuccess = true)),
            State(false, true, ActionButtonProperties(hideTextWhenShowingSuccess = true)),
        )
}

/**
 * One previewed ActionButton: its showLoading and showSuccess flags and its properties.
 */
private data class State(
    val showLoading: Boolean,
    val showSuccess: Boolean,
    val properties: ActionButtonProperties,
)
