package com.netflix.games.progression.achievements.uiInfra.api;

import com.netflix.games.progression.achievements.db.AchievementEntry;
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * API for accessing achievement related information.
 */
public interface AchievementApi {

    /**
     * @return A flow of lists of {@link AchievementEntry} objects
     */
    @NotNull
    Flow<List<AchievementEntry>> getAchievements();

    /**
     * This is a Kotlin suspend function seen from Java, so the Object return is either Unit or the
     * suspension marker. It takes a list of ids, so several achievements can be marked in one
     * call.
     */
    Object markUnlocked(@NotNull List<String> achievementId, @NotNull Continuation<? super Unit> cont);

    /**
     * Load the achievement entries
     * @return A list of {@link AchievementEntry} objects
     */
    Object fetchAchievements(@NotNull Continuation<? super List<AchievementEntry>> cont);

    /**
     * Get a flow of {@link AchievementEntry} objects
     * @param filter The filter to apply to the achievements
     * @return A flow of {@link AchievementEntry} objects
     */
    @NotNull
    Flow<List<AchievementEntry>> observeAchievements(@NotNull AchievementFilter filter);

    /**
     * @return A flow that will emit instances of {@link AchievementCount}
     */
    @NotNull
    Flow<AchievementCount> observeCount();
}
