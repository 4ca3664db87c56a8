package com.netflix.games.progression.stats.result

import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat

internal object StatResults {
    /**
     * One error result with [errorCode] for each stat, in the order of [stats].
     */
    fun failedResults(errorCode: Int, stats: List<Stat>, sessionId: String?): List<ResultHolder<SubmitStatRecordResult>> =
        stats.map { ResultHolder(NetflixResult.withError(errorCode), sessionId) }

    fun toSubmittedStat(stat: Stat): StatRecord = StatRecord(stat.name, stat.value)
}
