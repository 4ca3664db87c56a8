/*
 * Declares hooks that stats code calls when it logs an error, records a named count, or inserts,
 * updates, removes or saves Stat records; each implementer decides what the calls do.
 */
package com.netflix.games.progression.stats.callbacks;

import com.netflix.games.progression.stats.db.Stat;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for stats events
 */
public interface StatsCallbacks {
    void logError(int code, @NotNull Throwable th, String msg);
    void recordStat(@NotNull String name, int count, @NotNull String source, String detail);
    void insertStat(@NotNull Stat stat, int timestamp, boolean force, String msg);
    void updateStat(@NotNull Stat stat, boolean deleteStat);
    void onStatRemoved(@NotNull String metric, @NotNull String userAgent);
    void saveStats(@NotNull List<Stat> lst);
}
