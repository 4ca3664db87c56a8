package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

import c2.r_2

/**
 * Chains testTag with a semantics block that passes its receiver and true to r_2.a.
 */
fun Modifier.semanticsTag(tag: String) = testTag(tag).semantics {
    r_2.a(this, true)
}
