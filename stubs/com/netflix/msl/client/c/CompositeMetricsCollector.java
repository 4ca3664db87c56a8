// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the answer to one request: its body (diff) and headers (getMetric).
package com.netflix.msl.client.c;

import java.util.List;
import java.util.Map;

public final class CompositeMetricsCollector {
    public final byte[] diff;
    public final Map<String, List<String>> getMetric;

    public CompositeMetricsCollector(byte[] body, Map<String, List<String>> headers) {
        diff = body;
        getMetric = headers;
    }
}
