package com.netflix.compose

import androidx.compose.runtime.Composable
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment

/** The activity environment under the name the moderation screen gives it. */
typealias ComposeEnvironment = ActivityEnvironment

@Composable
fun ProvideComposeEnvironment(value: ComposeEnvironment, content: @Composable () -> Unit) {
    ProvideActivityEnvironment(value, content)
}
