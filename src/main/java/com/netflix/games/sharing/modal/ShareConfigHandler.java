/*
 * Receives a share modal configuration through a Kotlin suspend call; the Continuation resumes
 * with Unit once handling finishes.
 */
package com.netflix.games.sharing.modal;

import com.netflix.games.sharing.ShareModalConfig;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ShareConfigHandler {
  Object handleConfig(@NotNull ShareModalConfig config, @NotNull Continuation<? super Unit> continuation);
}
