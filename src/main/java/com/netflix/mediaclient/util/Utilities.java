package com.netflix.mediaclient.util;

/**
 * Both methods synchronize on the same class monitor.
 */
public final class Utilities {
    // Empty body; only acquires and releases the class lock
    public static synchronized void awaitClassLock() {
    }

    // Empty body; only acquires and releases the class lock
    public static synchronized void touchClassLock() {
    }
}
