/*
 * Callbacks that report leaderboard traffic. Each call carries a request id, so a request, its
 * later response and a score submission can be matched to one another.
 */
package com.netflix.nfgsdk.internal.leaderboard.callbacks;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.games.core.leaderboards.LeaderboardsSource.BaseResult;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for leaderboard requests.
 */
public interface LeaderboardCallbacks {
  void onRequest(@NotNull String requestId, @NotNull LeaderboardService service, @NotNull String id);

  /**
   * Unlike onSubmit, which takes a String error, this reports the error as a non-null Throwable.
   */
  void onResponse(@NotNull String requestId, @NotNull BaseResult response, @NotNull Throwable error);

  void onSubmit(@NotNull String requestId, String error, @NotNull LeaderboardService service, @NotNull String id, @NotNull String key);
}
