/*
 * Pairs a submitted record with its stat's aggregate, which may be null.
 */
package com.netflix.games.progression.stats

data class SubmitStatRecordResult(val stat: StatRecord, val aggregatedStat: AggregatedStat?)
