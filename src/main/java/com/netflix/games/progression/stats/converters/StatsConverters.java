package com.netflix.games.progression.stats.converters;

import com.netflix.games.Error;
import com.netflix.games.Outcome;
import com.netflix.games.progression.stats.SubmitStatRecordResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Yields outcomes of SubmitStatRecordResult, the same result type that StatsApi.submitStatRecordNow
 * delivers to its callback.
 */
public interface StatsConverters {

    /**
     * @return A list of {@link Outcome} objects of {@link SubmitStatRecordResult}
     */
    @NotNull
    List<Outcome<SubmitStatRecordResult, Error>> getConverters();
}
