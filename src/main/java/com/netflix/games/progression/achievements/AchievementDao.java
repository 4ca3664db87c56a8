/*
 * Suspending access to stored achievements, reading one profile's entries or every entry, or
 * clearing them, with each result delivered through the Continuation.
 */
package com.netflix.games.progression.achievements;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AchievementDao {
  Object getAchievements(@NotNull String profileGuid, @NotNull Continuation<? super AchievementResult> continuation);

  Object loadAll(@NotNull Continuation<? super AchievementResult> continuation);

  Object clear(@NotNull Continuation<? super Unit> continuation);
}
