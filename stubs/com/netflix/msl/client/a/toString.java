// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the configuration a client is built from (CompositeMetrics(): its endpoint provider).
package com.netflix.msl.client.a;

public interface toString {
    CompositeMetrics CompositeMetrics();
}
