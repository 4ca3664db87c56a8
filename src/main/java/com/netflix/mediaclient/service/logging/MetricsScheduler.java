/*
 * Declares seven methods: start takes a ScheduledExecutorService, isRunning returns a boolean, and
 * the rest take no arguments.
 */
package com.netflix.mediaclient.service.logging;

import java.util.concurrent.ScheduledExecutorService;

public interface MetricsScheduler {
    void start(ScheduledExecutorService scheduledExecutorService);

    boolean isRunning();

    void stop();

    void pause();

    void resume();

    void check();

    void reset();
}
