package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.games.internal.Clock;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.ClientContextHolder;

/**
 * Estimates the server time from the last recorded server time and the device clock.
 */
public final class ServerClock {
    private static long serverTimeMs = 0;
    private static long deviceTimeMs = 0;

    @Deprecated
    public static long getCurrentServerTime() {
        // Zero means nothing was recorded in this process. With no context both fields stay 0, so
        // the result equals the device's current time.
        if (serverTimeMs == 0) {
            if (Log.isLoggable()) {
                Log.error("Time", "server time was never recorded.");
            }
            // Load the stored times, defaulting to the current time
            long nowMs = Clock.now();
            Context context = null;
            if (ClientContextHolder.getClientContext() != null) {
                context = ClientContextHolder.getClientContext().getContext();
            }
            if (context != null) {
                serverTimeMs = PreferenceUtils.getLongPref(context, "netflix_server_time_ms",
                        nowMs);
                deviceTimeMs = PreferenceUtils.getLongPref(context, "netflix_device_time_ms",
                        nowMs);
            }
        }

        // Now , serverTimeMs represents server time on server machine / clock at moment X,
        // now local elapsed time to figure out where server clock is now is
        long currentMs = Clock.now();
        // For example, server 1,000,000 recorded at device 500,000, read at device 530,000, gives
        // 1,030,000.
        long diff = currentMs - deviceTimeMs;
        // A negative difference means the device clock moved back after recording. Elapsed time is
        // then measured from the context start time, or from 0 without a context.
        if (diff < 0) {
            // time traveling! try again.
            diff = Clock.now() - ((ClientContextHolder.getClientContext() != null) ? ClientContextHolder.getClientContext().getStartTime() : 0);
        }

        // Now we can figure out where server clock is:
        diff = serverTimeMs + diff;

        return diff;
    }

    public static void recordServerTimeMs(Context context, long timeMs) {
        // Both values are kept in memory and persisted, so a later process can still estimate the
        // server time.
        serverTimeMs = timeMs;
        deviceTimeMs = Clock.now();
        PreferenceUtils.putLongPref(context, "netflix_server_time_ms", serverTimeMs);
        PreferenceUtils.putLongPref(context, "netflix_device_time_ms", deviceTimeMs);
        if (Log.isLoggable()) {
            Log.debug("Time", "Time.recordServerTimeMs: currentMs: %d, serverTime: %d", Long.valueOf(deviceTimeMs), Long.valueOf(serverTimeMs));
        }
    }

}
