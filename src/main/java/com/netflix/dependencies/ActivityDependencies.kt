package com.netflix.dependencies

import android.app.Activity
import androidx.compose.runtime.Composable
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment

/** The activity environment under the names the account transfer's activity gives it (in no file). */
typealias ActivityDependencies = ActivityEnvironment

fun ActivityEnvironment.Companion.create(activity: Activity): ActivityDependencies = ActivityEnvironment.from(activity)

@Composable
fun ProvideActivityDependencies(value: ActivityDependencies, content: @Composable () -> Unit) {
    ProvideActivityEnvironment(value, content)
}
