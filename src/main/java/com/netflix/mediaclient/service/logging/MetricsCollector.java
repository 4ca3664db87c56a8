package com.netflix.mediaclient.service.logging;

import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.deviceauth.DeviceAuthData;

public interface MetricsCollector extends Agent {

    DeviceAuthData getCollector();

    long getTimestamp();

    void createMetrics();

    void reset();

    void getMetrics();

    void validate();
}
