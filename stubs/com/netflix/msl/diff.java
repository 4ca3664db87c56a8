// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): one request as the edge envelope describes it: path, method, headers, query and payload.
package com.netflix.msl;

import java.util.Map;

public final class diff {
    public final String diff;
    public final String CompositeMetrics;
    public final Map<String, String> getMetric;
    public final Object set;
    public final String putMetric;

    public diff(String path, String method, Map<String, String> headers, Object query, String payload) {
        this.diff = path;
        this.CompositeMetrics = method;
        this.getMetric = headers;
        this.set = query;
        this.putMetric = payload;
    }
}
