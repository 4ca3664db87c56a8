/*
 * Logging hooks for deep link work. Context and URL lookup results arrive with a request id,
 * request type and locale, alongside configuration and generic event logging.
 */
package com.netflix.games.messaging.deeplinks;

import com.netflix.games.NetflixResult;

import java.net.URL;

import org.jetbrains.annotations.NotNull;

public interface DeepLinkLogger {

  void onDeepLinkContext(
      final @NotNull NetflixResult<DeepLinkContext> result,
      long requestId,
      String requestType,
      final @NotNull String locale);

  void onDeepLinkUrl(
      final @NotNull NetflixResult<URL> result,
      long requestId,
      String requestType,
      final @NotNull String locale);

  void configure(final @NotNull DeepLinkConfig config, final @NotNull String level);

  void logEvent(final @NotNull String name, boolean isLoadingComplete, final @NotNull String tag);

  /**
   * The Kotlin deprecation message steers callers to separate started and ended logging methods.
   */
  @kotlin.Deprecated(
      message = "Use logCreateDeepLinkStarted/Ended and logGetDeepLinkContextStarted/Ended")
  void log(final @NotNull String baseUrl);
}
