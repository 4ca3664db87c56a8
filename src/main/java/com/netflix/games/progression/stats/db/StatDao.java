/*
 * Declares the stats_table operations: an upserting insert, a retry and sync-time update, single
 * and bulk deletes, and reads of all rows, rows per profile, the oldest rows per profile and
 * distinct profiles.
 */
package com.netflix.games.progression.stats.db;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface StatDao {
    void insert(@NotNull Stat stat);

    void updateSync(@NotNull String guid, int retries, long time);

    int deleteStat(@NotNull Stat stat);

    void deleteStats(@NotNull List<Stat> lst);

    @NotNull
    List<Stat> getAll();

    @NotNull
    List<Stat> getByProfile(@NotNull String profileGuid);

    @NotNull
    List<Stat> getOldestForProfile(@NotNull String profileGuid, int limit);

    @NotNull
    List<String> getProfileGuids();
}
