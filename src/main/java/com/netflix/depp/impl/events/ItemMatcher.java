/*
 * Suspending check of whether a lazy list's current state matches an event state, completing with
 * a Boolean through a Kotlin continuation.
 */
package com.netflix.depp.impl.events;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ItemMatcher {

  Object matches(
      final @NotNull LazyListState listState,
      final @NotNull Object eventState,
      final @NotNull Continuation<? super Boolean> $completion
  );
}
