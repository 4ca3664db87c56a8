// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the provider of a client's endpoints (CompositeMetrics()) and timeout in ms (set()).
package com.netflix.msl.client.a;

public interface CompositeMetrics {
    putMetric CompositeMetrics();

    int set();
}
