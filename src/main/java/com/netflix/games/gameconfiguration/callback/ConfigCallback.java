/*
 * Configuration callback: success and failure both receive a NetflixResult of string, a long and a
 * string, and messages arrive separately.
 */
package com.netflix.games.gameconfiguration.callback;

import com.netflix.games.NetflixResult;

import org.jetbrains.annotations.NotNull;

public interface ConfigCallback {

  void onResult(
      final @NotNull NetflixResult<String> netflixResult, final long l, final String string);

  void onMessage(final @NotNull String string);

  void onFailure(
      final @NotNull NetflixResult<String> netflixResult, final long l, final String string);
}
