/*
 * Single switch telling whether telemetry is enabled.
 */
package com.netflix.games.performance.telemetry;

public interface TelemetryConfig {

  boolean isEnabled();
}
