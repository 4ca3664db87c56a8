/*
 * Suspending configuration fetch from a map of string pairs, completing with a NetflixResult
 * holding a string.
 */
package com.netflix.games.gameconfiguration.remote;

import com.netflix.games.NetflixResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ConfigFetcher {

  Object fetchConfig(
      final @NotNull Map<String, String> map,
      final @NotNull Continuation<? super NetflixResult<String>> $completion
  );

}
