/*
 * Suspending lookups keyed by deep link key, origin and referrer, completing with a NetflixResult
 * of DeepLinkContext or of URL.
 */
package com.netflix.games.messaging.deeplinks.data;

import com.netflix.games.NetflixResult;
import com.netflix.games.messaging.deeplinks.DeepLinkContext;

import java.net.URL;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface DeepLinkRepository {

  Object fetchContext(
      final @NotNull String deepLinkKey,
      final @NotNull String origin,
      final @NotNull String referrer,
      final @NotNull Continuation<? super NetflixResult<DeepLinkContext>> $completion
  );

  /**
   * Unlike fetchContext, the referrer here carries no NotNull mark.
   */
  Object fetchUrl(
      final @NotNull String deepLinkKey,
      final @NotNull String origin,
      final String referrer,
      final @NotNull Continuation<? super NetflixResult<URL>> $completion
  );
}
