package com.netflix.mediaclient.util.logging.event;

/**
 * An event the log keeps until it is sent, with the time it was made (missing from the first
 * commit; EventDropper drops the stale ones).
 */
public interface LoggedEvent {
    /** When the event was made, in epoch milliseconds. */
    long getCreatedTime();
}
