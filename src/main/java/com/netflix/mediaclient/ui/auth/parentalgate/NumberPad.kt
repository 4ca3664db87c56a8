package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.tooling.preview.Preview

/**
 * NumberPad takes one FocusRequester per row, four in all; these are built without remember, so
 * every recomposition creates new instances.
 */
@Preview
@Composable
private fun NumberPadPreview() {
    val one = FocusRequester()
    val two = FocusRequester()
    val three = FocusRequester()
    val four = FocusRequester()
    NumberPad(
        firstRowFocusRequester = one,
        secondRowFocusRequester = two,
        thirdRowFocusRequester = three,
        fourthRowFocusRequester = four,
        onInput = {},
    )
}

@Preview
@Composable
private fun NumberPadAltPreview() {
    val one = FocusRequester()
    val two = FocusRequester()
    val three = FocusRequester()
    val four = FocusRequester()
    NumberPad(
        firstRowFocusRequester = one,
        secondRowFocusRequester = two,
        thirdRowFocusRequester = three,
        fourthRowFocusRequester = four,
        onInput = {},
    )
}
