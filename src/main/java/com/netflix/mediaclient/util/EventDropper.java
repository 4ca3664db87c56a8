/*
 * Decides whether a logged event is too old to keep, and reports out-of-memory errors as handled
 * exceptions through the CL Logger. Both helpers are static and the class cannot be instantiated.
 */
package com.netflix.mediaclient.util;

import com.netflix.cl.Logger;
import com.netflix.cl.model.Data;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.games.internal.Clock;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.logging.event.LoggedEvent;

/**
 * Helpers for dropping stale events and reporting handled errors.
 */
public final class EventDropper {
    static {
        String className = null;
        for (StackTraceElement element : Thread.currentThread().getStackTrace()) {
            className = element.getClassName();
            if (className.equals(EventDropper.class.getName())) {
                break;
            }
        }
    }

    /**
     * Returns true for a null event or one whose age has reached ageMillis; e.g. created at 1000
     * with ageMillis 500, it is stale from Clock.now() 1500 on.
     */
    public static boolean isStale(LoggedEvent eventCl, long ageMillis) {
        if (eventCl == null) {
            return true;
        }

        long eventTime = eventCl.getCreatedTime();
        if (Clock.now() >= eventTime + ageMillis) {
            if (Log.isLoggable()) {
                // Both ages are divided by 3,600,000 to print whole hours, truncating, so an event
                // 90 minutes old prints 1.
                Log.debug("nf_log", "Drop event created " + ((Clock.now() - eventCl.getCreatedTime()) / 60 / 60 / 1000) + " hours ago. Older than " + (ageMillis / 60 / 60 / 1000) + " hours.");
            }
            return true;
        }
        return false;
    }

    public static void logOutOfMemory(OutOfMemoryError e) {
        // Requests garbage collection before building the report, which itself allocates memory.
        System.gc();
        try {
            Data error = ExtCLUtils.toError("handledException", null, e);
            if (error != null) {
                Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, error.toJSONObject().toString()));
            }
        } catch (Throwable e2) {
            Log.error("nf_log", e2, "Failed to add handled exception, just drop it!");
        }
    }

    private EventDropper() {

    }
}
