// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the requester of a message: the MSL context, its master token and crypto context.
package com.netflix.msl.e;

public class toString {
    public final Object mslContext;
    public final com.netflix.msl.f.CompositeMetrics masterToken;
    public final getMetric cryptoContext;

    public toString(Object mslContext, com.netflix.msl.f.CompositeMetrics masterToken, getMetric cryptoContext) {
        this.mslContext = mslContext;
        this.masterToken = masterToken;
        this.cryptoContext = cryptoContext;
    }
}
