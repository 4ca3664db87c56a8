package com.netflix.mediaclient.util

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Chains testTag with a semantics block that exposes test tags as resource ids.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.withTestTag(tag: String) = testTag(tag).semantics {
    testTagsAsResourceId = true
}
