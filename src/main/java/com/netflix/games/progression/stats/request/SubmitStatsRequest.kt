package com.netflix.games.progression.stats.request

import com.netflix.games.ResultHolder
import com.netflix.games.progression.stats.SubmitStatRecordResult

/**
 * Sends stats to the server: one result a stat, in the order they were given.
 */
internal interface SubmitStatsRequest {
    fun submit(): List<ResultHolder<SubmitStatRecordResult>>
}
