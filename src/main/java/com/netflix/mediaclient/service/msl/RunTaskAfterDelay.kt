/*
 * Suspends for delay milliseconds, then runs the task with metric.
 */
package com.netflix.mediaclient.service.msl

internal suspend fun runTaskAfterDelay(delay: Int, metric: MslTaskScheduler) {
    kotlinx.coroutines.delay(delay.toLong())
    MslTaskScheduler.runTask(metric)
}
