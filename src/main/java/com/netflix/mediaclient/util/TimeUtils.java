package com.netflix.mediaclient.util;

import com.netflix.games.internal.Clock;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Simple time based utils.
 */
public final class TimeUtils {

    public static String formatEpochMillis(long timeMillis) {
        while (true) {
            // If formatting throws, it retries with the current clock time, so a string is always
            // returned. For example, 0 becomes "1970-01-01T00:00:00Z".
            try {
                return Instant.ofEpochMilli(timeMillis)
                        .atZone(ZoneId.of("UTC"))
                        .format(DateTimeFormatter.ISO_INSTANT);
            } catch (Exception e) {
                timeMillis = Clock.now();
            }
        }
    }

    /** The wall time now, in milliseconds: the SDK's clock, as the game-session tracker reads it. */
    public static long nowMillis() {
        return Clock.now();
    }
}
