package com.netflix.mediaclient.util

import androidx.compose.ui.Modifier

/** The test tag, under the name the landscape profile gate gives it (its tags are the portrait's, under withTestTag). */
fun Modifier.putMetric(tag: String): Modifier = withTestTag(tag)
