/*
 * Extends Agent with six abstract methods: one returns a DeviceAuthContext, one a long, and four
 * return nothing.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.deviceauth.DeviceAuthContext;

public interface MetricsCollector extends Agent {

    DeviceAuthContext getCollector();

    long getTimestamp();

    void createMetrics();

    void reset();

    void getMetrics();

    void validate();
}
