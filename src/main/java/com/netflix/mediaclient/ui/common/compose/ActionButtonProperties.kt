/*
 * Four flags that choose whether an action button, or only its text, hides while loading or after
 * success.
 */
package com.netflix.mediaclient.ui.common.compose

data class ActionButtonProperties(
    val invisibleWhenShowingSuccess: Boolean = false,
    val invisibleWhenShowingLoading: Boolean = false,
    val hideTextWhenShowingSuccess: Boolean = false,
    val hideTextWhenShowingLoading: Boolean = false,
)
