package com.netflix.games.progression.stats

/**
 * A submitted record and the stat's aggregated value after it, when the server tells it.
 */
data class SubmitStatRecordResult(val stat: StatRecord, val aggregatedStat: AggregatedStat?)
