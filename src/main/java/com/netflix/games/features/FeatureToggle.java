/*
 * Suspending check that completes with a Boolean telling whether a feature is enabled.
 */
package com.netflix.games.features;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface FeatureToggle {

  Object checkEnabled(final @NotNull Continuation<? super Boolean> $completion);
}
