package com.netflix.games.progression.stats;

import com.netflix.games.Callback;

import org.jetbrains.annotations.NotNull;

/**
 * API for recording player related statistics.
 */
public interface StatsApi {

    /**
     * Submit a stats record
     * @param submitRequest Data to be submitted
     * @param callback Callback for the operation
     */
    void submitStatRecordNow(@NotNull StatRecord submitRequest, @NotNull Callback<SubmitStatRecordResult> callback);

    /**
     * @param statRecord A {@link StatRecord} instance
     */
    void submitStatRecord(@NotNull StatRecord statRecord);

    /**
     * Fetch the aggregated stat for the given key
     * @param key Key of the statistic to fetch
     * @param callback Callback to receive the result
     */
    void getAggregatedStat(@NotNull String key, @NotNull Callback<AggregatedStat> callback);
}
