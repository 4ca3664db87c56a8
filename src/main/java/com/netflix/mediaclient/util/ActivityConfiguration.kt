package com.netflix.mediaclient.util

import androidx.activity.ComponentActivity
import androidx.compose.ui.Modifier

/** The window setup under the name the account transfer's activity calls (in no file). */
fun configureActivity(activity: ComponentActivity) {
    ActivitySetup.prepare(activity)
}

/** The test tag under the name the merge screen imports from here (in no file). */
fun Modifier.testTag(tag: String): Modifier = withTestTag(tag)
