/*
 * Same as runTaskAfterDelay, but the delay is already a Long.
 */
package com.netflix.mediaclient.service.msl

internal suspend fun runTaskAfterLongDelay(delay: Long, metric: MslTaskScheduler) {
    kotlinx.coroutines.delay(delay)
    MslTaskScheduler.runTask(metric)
}
