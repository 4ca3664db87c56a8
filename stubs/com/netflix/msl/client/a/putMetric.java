// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the endpoints a client is configured with.
package com.netflix.msl.client.a;

import com.netflix.msl.client.config.ClientEnvironment;

public final class putMetric {
    public final ClientEnvironment.Endpoint endpoint;

    public putMetric(ClientEnvironment.Endpoint endpoint) {
        this.endpoint = endpoint;
    }
}
