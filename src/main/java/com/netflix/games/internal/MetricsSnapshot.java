/*
 * Read-only timing snapshot: start, end and duration as longs, plus a count and a tag.
 */
package com.netflix.games.internal;

import org.jetbrains.annotations.NotNull;

public interface MetricsSnapshot {

  long getStartTime();

  long getEndTime();

  long getDuration();

  long getCount();

  @NotNull
  String getTag();
}
