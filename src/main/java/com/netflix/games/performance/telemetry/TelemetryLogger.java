/*
 * Records in-game events and name/value metric pairs, both passed as required arguments.
 */
package com.netflix.games.performance.telemetry;

import org.jetbrains.annotations.NotNull;

public interface TelemetryLogger {

  void logEvent(final @NotNull InGameEvent event);

  void logMetric(final @NotNull String name, final @NotNull String value);
}
