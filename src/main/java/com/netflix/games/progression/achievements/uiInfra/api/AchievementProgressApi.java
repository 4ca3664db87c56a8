package com.netflix.games.progression.achievements.uiInfra.api;

import com.netflix.games.progression.achievements.db.AchievementEntry;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * API for accessing achievement related information
 * stored in the device's local storage.
 */
public interface AchievementProgressApi {

    /**
     * @param profileGuid The profile identifier
     * @return A flow that emits a count for the given profile
     */
    @NotNull
    Flow<Integer> observeProgress(@NotNull String profileGuid);

    /**
     * Get the achievement entries for the given profile which match the given filter
     * @param profileGuid The profile identifier
     * @return A flow that emits lists of {@link AchievementEntry}
     */
    @NotNull
    Flow<List<AchievementEntry>> observeEntries(@NotNull String profileGuid, @NotNull AchievementFilter filter);

    /**
     * Load the achievement entries for the given profile
     * @param profileGuid The profile identifier
     * @return A list of {@link AchievementEntry} objects
     */
    Object loadEntries(@NotNull String profileGuid, @NotNull Continuation<? super List<AchievementEntry>> cont);

    /**
     * Save a list of {@link AchievementEntry} objects
     * @param entries The list of {@link AchievementEntry} objects to save
     */
    Object saveEntries(@NotNull List<AchievementEntry> entries, @NotNull Continuation<? super Unit> cont);

    Object removeEntry(String guid, @NotNull Continuation<? super Unit> cont);

    /**
     * @param profileGuid The profile identifier
     * @return A flow that emits a count for the given profile
     */
    @NotNull
    Flow<Integer> observeCount(@NotNull String profileGuid);
}
